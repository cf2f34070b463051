/*
 * Binds the activity_settings_pincode layout: a ConstraintLayout root with a Button, two
 * EditTexts, three TextViews and a Toolbar. inflate produces the view tree and hands its root to
 * bind. bind looks up all seven children by id in field order. It either returns a binding with
 * every field set or throws a NullPointerException for the first missing id.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivitySettingsPincodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These six fields use the same names and R.id constants as their counterparts in
   * ActivitySettingsBinding; this binding adds toolbarMenu.
   */
  @NonNull
  public final Button buttonSettingsUsePin;

  @NonNull
  public final EditText editTextNumberPassword;

  @NonNull
  public final EditText editTextTextPassword2;

  @NonNull
  public final TextView textViewSerttingsExplainPincode;

  @NonNull
  public final TextView textViewSettingsPin;

  @NonNull
  public final TextView textViewSettingsPin2;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private, so bind is the only caller; arguments follow the field order and the lookup order in
   * bind.
   */
  private ActivitySettingsPincodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSettingsUsePin, @NonNull EditText editTextNumberPassword,
      @NonNull EditText editTextTextPassword2, @NonNull TextView textViewSerttingsExplainPincode,
      @NonNull TextView textViewSettingsPin, @NonNull TextView textViewSettingsPin2,
      @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.buttonSettingsUsePin = buttonSettingsUsePin;
    this.editTextNumberPassword = editTextNumberPassword;
    this.editTextTextPassword2 = editTextTextPassword2;
    this.textViewSerttingsExplainPincode = textViewSerttingsExplainPincode;
    this.textViewSettingsPin = textViewSettingsPin;
    this.textViewSettingsPin2 = textViewSettingsPin2;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached, with no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind must search;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_settings_pincode, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPincodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonSettingsUsePin;
      Button buttonSettingsUsePin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsUsePin == null) {
        break missingId;
      }

      id = R.id.editTextNumberPassword;
      EditText editTextNumberPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberPassword == null) {
        break missingId;
      }

      // Worked trace: if this view is missing, the two lookups above have already succeeded. id
      // equals R.id.editTextTextPassword2, and the break skips the four lookups below.
      id = R.id.editTextTextPassword2;
      EditText editTextTextPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPassword2 == null) {
        break missingId;
      }

      // The id and field are spelled textViewSerttingsExplainPincode here as well; the layout's id
      // must match this spelling.
      id = R.id.textViewSerttingsExplainPincode;
      TextView textViewSerttingsExplainPincode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerttingsExplainPincode == null) {
        break missingId;
      }

      id = R.id.textViewSettingsPin;
      TextView textViewSettingsPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsPin == null) {
        break missingId;
      }

      id = R.id.textViewSettingsPin2;
      TextView textViewSettingsPin2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsPin2 == null) {
        break missingId;
      }

      // The same R.id.toolbarMenu constant as in the other settings bindings.
      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivitySettingsPincodeBinding((ConstraintLayout) rootView, buttonSettingsUsePin,
          editTextNumberPassword, editTextTextPassword2, textViewSerttingsExplainPincode,
          textViewSettingsPin, textViewSettingsPin2, toolbarMenu);
    }
    // id holds the failed lookup, e.g. "Missing required view with ID:
    // nl.solvavex.dreamjournal2:id/toolbarMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
