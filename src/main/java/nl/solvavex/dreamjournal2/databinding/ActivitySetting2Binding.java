/*
 * Binds the views of the activity_setting2 layout to typed fields: a ConstraintLayout root with
 * three ImageButtons, four TextViews and a Toolbar. Both inflate overloads build the view tree
 * from the layout and pass its root to bind. Callers with an already-inflated tree can call bind
 * directly. bind finds each child by id and returns a binding only when all eight are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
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
 * All fields are final and set once, so a binding keeps pointing at the views of the one tree it
 * was built from; new views need a new inflate or bind.
 */
public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonAppearance;

  @NonNull
  public final ImageButton imageButtonDeleteAllDreams;

  @NonNull
  public final ImageButton imageButtonPincode;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewAppearance;

  @NonNull
  public final TextView textViewDeleteAllDreams;

  @NonNull
  public final TextView textViewPincode;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private, so only bind can create a binding, and it does so only after every argument has been
   * checked against null.
   */
  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonAppearance, @NonNull ImageButton imageButtonDeleteAllDreams,
      @NonNull ImageButton imageButtonPincode, @NonNull TextView textView10,
      @NonNull TextView textViewAppearance, @NonNull TextView textViewDeleteAllDreams,
      @NonNull TextView textViewPincode, @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.imageButtonAppearance = imageButtonAppearance;
    this.imageButtonDeleteAllDreams = imageButtonDeleteAllDreams;
    this.imageButtonPincode = imageButtonPincode;
    this.textView10 = textView10;
    this.textViewAppearance = textViewAppearance;
    this.textViewDeleteAllDreams = textViewDeleteAllDreams;
    this.textViewPincode = textViewPincode;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent rather than the
    // inflated root, and bind would search the wrong tree. A non-null parent only supplies layout
    // parameters for root.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root, the inflated layout, even when it has just been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageButtonAppearance;
      ImageButton imageButtonAppearance = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAppearance == null) {
        break missingId;
      }

      id = R.id.imageButtonDeleteAllDreams;
      ImageButton imageButtonDeleteAllDreams = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteAllDreams == null) {
        break missingId;
      }

      id = R.id.imageButtonPincode;
      ImageButton imageButtonPincode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPincode == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textViewAppearance;
      TextView textViewAppearance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppearance == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAllDreams;
      TextView textViewDeleteAllDreams = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAllDreams == null) {
        break missingId;
      }

      id = R.id.textViewPincode;
      TextView textViewPincode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPincode == null) {
        break missingId;
      }

      // Lookup order decides what a caller sees. If both textViewPincode and toolbarMenu are
      // absent, id stops at R.id.textViewPincode, the break skips this lookup, and only
      // textViewPincode is named.
      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // raises ClassCastException here, after all eight lookups have succeeded.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, imageButtonAppearance,
          imageButtonDeleteAllDreams, imageButtonPincode, textView10, textViewAppearance,
          textViewDeleteAllDreams, textViewPincode, toolbarMenu);
    }
    // id still holds the lookup that failed. The message gives it as package:type/entry, e.g.
    // "nl.solvavex.dreamjournal2:id/toolbarMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
