/*
 * Binds the activity_settings_delete_all_dreams layout: a ConstraintLayout root with one Button,
 * two TextViews and a Toolbar. inflate builds the view tree and passes its root to bind. bind
 * looks up the four children by id in field order. It returns a binding with all of them set or
 * throws a NullPointerException naming the first absent id.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivitySettingsDeleteAllDreamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butDeleteDatabase;

  @NonNull
  public final TextView textViewSettingsDatabaseInfo;

  @NonNull
  public final TextView textViewSettingsDeleteAllDreams;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private, so instances come only from bind, with every view already checked against null.
   */
  private ActivitySettingsDeleteAllDreamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butDeleteDatabase, @NonNull TextView textViewSettingsDatabaseInfo,
      @NonNull TextView textViewSettingsDeleteAllDreams, @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.butDeleteDatabase = butDeleteDatabase;
    this.textViewSettingsDatabaseInfo = textViewSettingsDatabaseInfo;
    this.textViewSettingsDeleteAllDreams = textViewSettingsDeleteAllDreams;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsDeleteAllDreamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDeleteAllDreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root rather than parent; a
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_settings_delete_all_dreams, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsDeleteAllDreamsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The same R.id.but_delete_database constant that ActivitySettingsBinding looks up. The
      // field name is the camel-case form butDeleteDatabase.
      id = R.id.but_delete_database;
      Button butDeleteDatabase = ViewBindings.findChildViewById(rootView, id);
      if (butDeleteDatabase == null) {
        break missingId;
      }

      // The resource id contains underscores (textViewSettings_Database_Info) while the field
      // drops them. A missing view is reported under the resource name with underscores.
      id = R.id.textViewSettings_Database_Info;
      TextView textViewSettingsDatabaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDatabaseInfo == null) {
        break missingId;
      }

      id = R.id.textViewSettingsDeleteAllDreams;
      TextView textViewSettingsDeleteAllDreams = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDeleteAllDreams == null) {
        break missingId;
      }

      // Checked last, so it is named only when the three views above were all found.
      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ActivitySettingsDeleteAllDreamsBinding((ConstraintLayout) rootView,
          butDeleteDatabase, textViewSettingsDatabaseInfo, textViewSettingsDeleteAllDreams,
          toolbarMenu);
    }
    // id holds the failed lookup, e.g. "Missing required view with ID:
    // nl.solvavex.dreamjournal2:id/but_delete_database".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
