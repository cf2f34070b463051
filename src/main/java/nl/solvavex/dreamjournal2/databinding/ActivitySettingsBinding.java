/*
 * Binds the activity_settings layout: a ConstraintLayout root with twenty-two required children,
 * including buttons, password fields, three SeekBars, a FloatingActionButton and two nested
 * layouts. inflate turns the layout into a view tree and passes its root to bind. bind looks up
 * every child by id in the same order as the fields are declared. It returns a fully populated
 * binding or throws a NullPointerException for the first id it cannot find. Fields, constructor
 * parameters and lookups all follow one order, so adding or removing a view means changing all
 * three in step.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.solvavex.dreamjournal2.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blackline;

  @NonNull
  public final Button butDeleteDatabase;

  @NonNull
  public final Button buttonSettingsSave;

  @NonNull
  public final Button buttonSettingsUsePin;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView databaseline;

  @NonNull
  public final EditText editTextNumberPassword;

  @NonNull
  public final EditText editTextTextPassword2;

  @NonNull
  public final FloatingActionButton fabSettingsBackHome;

  /**
   * A ConstraintLayout inside the root, found by id like any other child; it is not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout idConstraintLayout;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * Three separate SeekBars, each bound to its own id; nothing here links their values.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarContent;

  @NonNull
  public final SeekBar seekBarTotalSize;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewSerttingsExplainPincode;

  @NonNull
  public final TextView textViewSettingsDeleteAllDreams;

  @NonNull
  public final TextView textViewSettingsPin;

  @NonNull
  public final TextView textViewSettingsPin2;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field order, which is also the lookup order in bind; a swapped pair of
   * same-typed arguments would still compile, so keep them aligned by name.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blackline,
      @NonNull Button butDeleteDatabase, @NonNull Button buttonSettingsSave,
      @NonNull Button buttonSettingsUsePin, @NonNull TextView content,
      @NonNull TextView databaseline, @NonNull EditText editTextNumberPassword,
      @NonNull EditText editTextTextPassword2, @NonNull FloatingActionButton fabSettingsBackHome,
      @NonNull ConstraintLayout idConstraintLayout, @NonNull RelativeLayout relLayout,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBarContent, @NonNull SeekBar seekBarTotalSize,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textViewSerttingsExplainPincode,
      @NonNull TextView textViewSettingsDeleteAllDreams, @NonNull TextView textViewSettingsPin,
      @NonNull TextView textViewSettingsPin2, @NonNull TextView title) {
    this.rootView = rootView;
    this.blackline = blackline;
    this.butDeleteDatabase = butDeleteDatabase;
    this.buttonSettingsSave = buttonSettingsSave;
    this.buttonSettingsUsePin = buttonSettingsUsePin;
    this.content = content;
    this.databaseline = databaseline;
    this.editTextNumberPassword = editTextNumberPassword;
    this.editTextTextPassword2 = editTextTextPassword2;
    this.fabSettingsBackHome = fabSettingsBackHome;
    this.idConstraintLayout = idConstraintLayout;
    this.relLayout = relLayout;
    this.seekBar = seekBar;
    this.seekBarContent = seekBarContent;
    this.seekBarTotalSize = seekBarTotalSize;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textViewSerttingsExplainPincode = textViewSerttingsExplainPincode;
    this.textViewSettingsDeleteAllDreams = textViewSettingsDeleteAllDreams;
    this.textViewSettingsPin = textViewSettingsPin;
    this.textViewSettingsPin2 = textViewSettingsPin2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same View that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached, with no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When this is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a missing view surfaces as the same exception whether
    // the tree was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.blackline;
      TextView blackline = ViewBindings.findChildViewById(rootView, id);
      if (blackline == null) {
        break missingId;
      }

      // The resource id is but_delete_database while the field is butDeleteDatabase. The error
      // message uses the resource name, not the field name.
      id = R.id.but_delete_database;
      Button butDeleteDatabase = ViewBindings.findChildViewById(rootView, id);
      if (butDeleteDatabase == null) {
        break missingId;
      }

      id = R.id.buttonSettingsSave;
      Button buttonSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsSave == null) {
        break missingId;
      }

      id = R.id.buttonSettingsUsePin;
      Button buttonSettingsUsePin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsUsePin == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.databaseline;
      TextView databaseline = ViewBindings.findChildViewById(rootView, id);
      if (databaseline == null) {
        break missingId;
      }

      id = R.id.editTextNumberPassword;
      EditText editTextNumberPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword2;
      EditText editTextTextPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPassword2 == null) {
        break missingId;
      }

      id = R.id.fabSettingsBackHome;
      FloatingActionButton fabSettingsBackHome = ViewBindings.findChildViewById(rootView, id);
      if (fabSettingsBackHome == null) {
        break missingId;
      }

      // This lookup searches below rootView for a child with this id; the root itself is not
      // matched by it.
      id = R.id.idConstraintLayout;
      ConstraintLayout idConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (idConstraintLayout == null) {
        break missingId;
      }

      id = R.id.relLayout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // Worked trace: if no child has R.id.seekBar, the eleven lookups above succeed. id is then
      // left at R.id.seekBar, and the break skips seekBarContent through title, so those are never
      // searched.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarContent;
      SeekBar seekBarContent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContent == null) {
        break missingId;
      }

      id = R.id.seekBarTotalSize;
      SeekBar seekBarTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTotalSize == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The id and field are spelled textViewSerttingsExplainPincode; the spelling must match the
      // layout's id for this lookup to succeed.
      id = R.id.textViewSerttingsExplainPincode;
      TextView textViewSerttingsExplainPincode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerttingsExplainPincode == null) {
        break missingId;
      }

      id = R.id.textViewSettingsDeleteAllDreams;
      TextView textViewSettingsDeleteAllDreams = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDeleteAllDreams == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast then requires the root to
      // be a ConstraintLayout, else ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, blackline, butDeleteDatabase,
          buttonSettingsSave, buttonSettingsUsePin, content, databaseline, editTextNumberPassword,
          editTextTextPassword2, fabSettingsBackHome, idConstraintLayout, relLayout, seekBar,
          seekBarContent, seekBarTotalSize, textView, textView2, textView4,
          textViewSerttingsExplainPincode, textViewSettingsDeleteAllDreams, textViewSettingsPin,
          textViewSettingsPin2, title);
    }
    // id holds the failed lookup, e.g. "Missing required view with ID:
    // nl.solvavex.dreamjournal2:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
