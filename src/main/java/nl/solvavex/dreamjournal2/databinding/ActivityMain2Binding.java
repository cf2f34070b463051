/*
 * Holds typed references to the views of the activity_main2 layout so callers need no lookups by
 * id. Both inflate overloads build the view tree and hand its root to bind. bind looks up each of
 * the 19 required child views: nine image buttons, nine text views and one toolbar. It builds the
 * holder only if every one is found; otherwise it throws a NullPointerException that names the
 * first absent id, so a bad layout fails at bind time rather than when a field is first used. All
 * fields are final and point into the same tree that getRoot returns.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot alone.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind and is never null
   * after construction, because bind throws instead of passing on a missing view.
   */
  @NonNull
  public final ImageButton imageButtonMainAbout;

  @NonNull
  public final ImageButton imageButtonMainAddDream;

  @NonNull
  public final ImageButton imageButtonMainExport;

  @NonNull
  public final ImageButton imageButtonMainImport;

  @NonNull
  public final ImageButton imageButtonMainLock;

  @NonNull
  public final ImageButton imageButtonMainMyDreams;

  @NonNull
  public final ImageButton imageButtonMainSearch;

  @NonNull
  public final ImageButton imageButtonMainSettings;

  @NonNull
  public final ImageButton imageButtonMainStatistics;

  @NonNull
  public final TextView textViewMainAbout;

  @NonNull
  public final TextView textViewMainAddDream;

  @NonNull
  public final TextView textViewMainExport;

  @NonNull
  public final TextView textViewMainImport;

  @NonNull
  public final TextView textViewMainLogout;

  @NonNull
  public final TextView textViewMainMyDreams;

  @NonNull
  public final TextView textViewMainSearch;

  @NonNull
  public final TextView textViewMainSettings;

  @NonNull
  public final TextView textViewMainStatistics;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonMainAbout, @NonNull ImageButton imageButtonMainAddDream,
      @NonNull ImageButton imageButtonMainExport, @NonNull ImageButton imageButtonMainImport,
      @NonNull ImageButton imageButtonMainLock, @NonNull ImageButton imageButtonMainMyDreams,
      @NonNull ImageButton imageButtonMainSearch, @NonNull ImageButton imageButtonMainSettings,
      @NonNull ImageButton imageButtonMainStatistics, @NonNull TextView textViewMainAbout,
      @NonNull TextView textViewMainAddDream, @NonNull TextView textViewMainExport,
      @NonNull TextView textViewMainImport, @NonNull TextView textViewMainLogout,
      @NonNull TextView textViewMainMyDreams, @NonNull TextView textViewMainSearch,
      @NonNull TextView textViewMainSettings, @NonNull TextView textViewMainStatistics,
      @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.imageButtonMainAbout = imageButtonMainAbout;
    this.imageButtonMainAddDream = imageButtonMainAddDream;
    this.imageButtonMainExport = imageButtonMainExport;
    this.imageButtonMainImport = imageButtonMainImport;
    this.imageButtonMainLock = imageButtonMainLock;
    this.imageButtonMainMyDreams = imageButtonMainMyDreams;
    this.imageButtonMainSearch = imageButtonMainSearch;
    this.imageButtonMainSettings = imageButtonMainSettings;
    this.imageButtonMainStatistics = imageButtonMainStatistics;
    this.textViewMainAbout = textViewMainAbout;
    this.textViewMainAddDream = textViewMainAddDream;
    this.textViewMainExport = textViewMainExport;
    this.textViewMainImport = textViewMainImport;
    this.textViewMainLogout = textViewMainLogout;
    this.textViewMainMyDreams = textViewMainMyDreams;
    this.textViewMainSearch = textViewMainSearch;
    this.textViewMainSettings = textViewMainSettings;
    this.textViewMainStatistics = textViewMainStatistics;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to anything; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can still derive layout
    // parameters from it, while attaching happens separately below; this keeps the layout's own
    // root, not the parent, as what reaches bind.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a missing view breaks out to the throw after it, with id still holding the
    // failing lookup, and reaching the return means all lookups succeeded. Lookups run in a fixed
    // order, so only the first missing id is reported. For example, if only the toolbar were
    // absent, the eighteen earlier lookups pass, id ends as R.id.toolbarMenu, and that name is
    // what the message shows.
    missingId: {
      id = R.id.imageButtonMainAbout;
      // A view with this id but of another class fails at this assignment with ClassCastException
      // rather than producing a null.
      ImageButton imageButtonMainAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainAbout == null) {
        break missingId;
      }

      id = R.id.imageButtonMainAddDream;
      ImageButton imageButtonMainAddDream = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainAddDream == null) {
        break missingId;
      }

      id = R.id.imageButtonMainExport;
      ImageButton imageButtonMainExport = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainExport == null) {
        break missingId;
      }

      id = R.id.imageButtonMainImport;
      ImageButton imageButtonMainImport = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainImport == null) {
        break missingId;
      }

      id = R.id.imageButtonMainLock;
      ImageButton imageButtonMainLock = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainLock == null) {
        break missingId;
      }

      id = R.id.imageButtonMainMyDreams;
      ImageButton imageButtonMainMyDreams = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainMyDreams == null) {
        break missingId;
      }

      id = R.id.imageButtonMainSearch;
      ImageButton imageButtonMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonMainSettings;
      ImageButton imageButtonMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainSettings == null) {
        break missingId;
      }

      id = R.id.imageButtonMainStatistics;
      ImageButton imageButtonMainStatistics = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMainStatistics == null) {
        break missingId;
      }

      id = R.id.textViewMainAbout;
      TextView textViewMainAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainAbout == null) {
        break missingId;
      }

      id = R.id.textViewMainAddDream;
      TextView textViewMainAddDream = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainAddDream == null) {
        break missingId;
      }

      id = R.id.textViewMainExport;
      TextView textViewMainExport = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainExport == null) {
        break missingId;
      }

      id = R.id.textViewMainImport;
      TextView textViewMainImport = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainImport == null) {
        break missingId;
      }

      id = R.id.textViewMainLogout;
      TextView textViewMainLogout = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainLogout == null) {
        break missingId;
      }

      id = R.id.textViewMainMyDreams;
      TextView textViewMainMyDreams = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainMyDreams == null) {
        break missingId;
      }

      id = R.id.textViewMainSearch;
      TextView textViewMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainSearch == null) {
        break missingId;
      }

      id = R.id.textViewMainSettings;
      TextView textViewMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainSettings == null) {
        break missingId;
      }

      id = R.id.textViewMainStatistics;
      TextView textViewMainStatistics = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainStatistics == null) {
        break missingId;
      }

      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new ActivityMain2Binding((ConstraintLayout) rootView, imageButtonMainAbout,
          imageButtonMainAddDream, imageButtonMainExport, imageButtonMainImport, imageButtonMainLock,
          imageButtonMainMyDreams, imageButtonMainSearch, imageButtonMainSettings,
          imageButtonMainStatistics, textViewMainAbout, textViewMainAddDream, textViewMainExport,
          textViewMainImport, textViewMainLogout, textViewMainMyDreams, textViewMainSearch,
          textViewMainSettings, textViewMainStatistics, toolbarMenu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
