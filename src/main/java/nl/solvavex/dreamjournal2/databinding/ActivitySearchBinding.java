/*
 * Gives typed access to the activity_search layout: a search button, a text field, a radio group
 * with nine radio buttons, a text view and a toolbar, all under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the 14 required views in a fixed order and
 * builds the holder only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RadioButton radioBDream;

  @NonNull
  public final RadioButton radioBExtra;

  @NonNull
  public final RadioButton radioBFeelings;

  @NonNull
  public final RadioButton radioBKeywords;

  @NonNull
  public final RadioButton radioBLucid;

  @NonNull
  public final RadioButton radioBPersons;

  @NonNull
  public final RadioButton radioBPlaces;

  @NonNull
  public final RadioButton radioBTheme;

  @NonNull
  public final RadioButton radioBTitle;

  /**
   * Bound alongside the radio buttons; bind only checks that a view with this id exists and does
   * not check that the buttons above are its children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView5;

  /**
   * Uses the same id, R.id.toolbarMenu, as the main2 binding; each binding searches only its own
   * root, so the two references stay separate.
   */
  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private; bind is the only caller, and it passes each view only after a non-null lookup.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSearch,
      @NonNull EditText editTextSearch, @NonNull RadioButton radioBDream,
      @NonNull RadioButton radioBExtra, @NonNull RadioButton radioBFeelings,
      @NonNull RadioButton radioBKeywords, @NonNull RadioButton radioBLucid,
      @NonNull RadioButton radioBPersons, @NonNull RadioButton radioBPlaces,
      @NonNull RadioButton radioBTheme, @NonNull RadioButton radioBTitle,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView5, @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.radioBDream = radioBDream;
    this.radioBExtra = radioBExtra;
    this.radioBFeelings = radioBFeelings;
    this.radioBKeywords = radioBKeywords;
    this.radioBLucid = radioBLucid;
    this.radioBPersons = radioBPersons;
    this.radioBPlaces = radioBPlaces;
    this.radioBTheme = radioBTheme;
    this.radioBTitle = radioBTitle;
    this.radioGroup = radioGroup;
    this.textView5 = textView5;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is a separate step, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null, leaving id on it. Ids use underscores
    // while fields are camel case, for example R.id.radioB_dream binds to radioBDream, so search
    // layouts by the id form.
    missingId: {
      id = R.id.button_search;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editText_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.radioB_dream;
      RadioButton radioBDream = ViewBindings.findChildViewById(rootView, id);
      if (radioBDream == null) {
        break missingId;
      }

      id = R.id.radioB_extra;
      RadioButton radioBExtra = ViewBindings.findChildViewById(rootView, id);
      if (radioBExtra == null) {
        break missingId;
      }

      id = R.id.radioB_feelings;
      RadioButton radioBFeelings = ViewBindings.findChildViewById(rootView, id);
      if (radioBFeelings == null) {
        break missingId;
      }

      id = R.id.radioB_keywords;
      RadioButton radioBKeywords = ViewBindings.findChildViewById(rootView, id);
      if (radioBKeywords == null) {
        break missingId;
      }

      id = R.id.radioB_lucid;
      RadioButton radioBLucid = ViewBindings.findChildViewById(rootView, id);
      if (radioBLucid == null) {
        break missingId;
      }

      id = R.id.radioB_persons;
      RadioButton radioBPersons = ViewBindings.findChildViewById(rootView, id);
      if (radioBPersons == null) {
        break missingId;
      }

      id = R.id.radioB_places;
      RadioButton radioBPlaces = ViewBindings.findChildViewById(rootView, id);
      if (radioBPlaces == null) {
        break missingId;
      }

      id = R.id.radioB_theme;
      RadioButton radioBTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioBTheme == null) {
        break missingId;
      }

      id = R.id.radioB_title;
      RadioButton radioBTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioBTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Last lookup: if only this view were absent, 13 lookups pass, id ends as R.id.toolbarMenu,
      // and that name alone appears in the message.
      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // Only the root is cast instead of looked up; a root that is not a ConstraintLayout fails
      // here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, buttonSearch, editTextSearch,
          radioBDream, radioBExtra, radioBFeelings, radioBKeywords, radioBLucid, radioBPersons,
          radioBPlaces, radioBTheme, radioBTitle, radioGroup, textView5, toolbarMenu);
    }
    // getResourceName turns the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
