/*
 * Gives typed access to the activity_main layout, whose ScrollView root holds nine required
 * buttons. inflate builds the tree and passes its root to bind. bind finds each button by id and
 * throws a NullPointerException naming the first one missing. The root is reachable both through
 * getRoot and through the scrollView2 field.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button butAbout;

  @NonNull
  public final Button butAddDream;

  @NonNull
  public final Button butExport;

  @NonNull
  public final Button butImport;

  @NonNull
  public final Button butSearch;

  @NonNull
  public final Button butSettings;

  @NonNull
  public final Button butShowDreams;

  @NonNull
  public final Button butStats;

  @NonNull
  public final Button buttonLogOut;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children.
   */
  @NonNull
  public final ScrollView scrollView2;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button butAbout,
      @NonNull Button butAddDream, @NonNull Button butExport, @NonNull Button butImport,
      @NonNull Button butSearch, @NonNull Button butSettings, @NonNull Button butShowDreams,
      @NonNull Button butStats, @NonNull Button buttonLogOut, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.butAbout = butAbout;
    this.butAddDream = butAddDream;
    this.butExport = butExport;
    this.butImport = butImport;
    this.butSearch = butSearch;
    this.butSettings = butSettings;
    this.butShowDreams = butShowDreams;
    this.butStats = butStats;
    this.buttonLogOut = buttonLogOut;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment happens below, so bind always
    // receives the layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. Some field names differ from their ids, for
    // example butAddDream comes from R.id.but_add_dream, so search layouts by the id form when
    // changing them.
    missingId: {
      id = R.id.butAbout;
      Button butAbout = ViewBindings.findChildViewById(rootView, id);
      if (butAbout == null) {
        break missingId;
      }

      id = R.id.but_add_dream;
      Button butAddDream = ViewBindings.findChildViewById(rootView, id);
      if (butAddDream == null) {
        break missingId;
      }

      id = R.id.butExport;
      Button butExport = ViewBindings.findChildViewById(rootView, id);
      if (butExport == null) {
        break missingId;
      }

      id = R.id.butImport;
      Button butImport = ViewBindings.findChildViewById(rootView, id);
      if (butImport == null) {
        break missingId;
      }

      id = R.id.butSearch;
      Button butSearch = ViewBindings.findChildViewById(rootView, id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.but_settings;
      Button butSettings = ViewBindings.findChildViewById(rootView, id);
      if (butSettings == null) {
        break missingId;
      }

      id = R.id.but_show_dreams;
      Button butShowDreams = ViewBindings.findChildViewById(rootView, id);
      if (butShowDreams == null) {
        break missingId;
      }

      id = R.id.but_stats;
      Button butStats = ViewBindings.findChildViewById(rootView, id);
      if (butStats == null) {
        break missingId;
      }

      id = R.id.buttonLogOut;
      Button buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      // No lookup is needed for scrollView2; a root that is not a ScrollView fails here with
      // ClassCastException.
      ScrollView scrollView2 = (ScrollView) rootView;

      return new ActivityMainBinding((ScrollView) rootView, butAbout, butAddDream, butExport,
          butImport, butSearch, butSettings, butShowDreams, butStats, buttonLogOut, scrollView2);
    }
    // Reached only when a lookup returned null; the resource name makes the message identify which
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
