/*
 * Binds the activity_settings_appearance layout: a ConstraintLayout root holding two SwitchCompat
 * views and a Toolbar. inflate builds the tree and hands its root to bind. bind looks up the three
 * children by id and either returns a binding with all three set or throws a NullPointerException
 * naming the first one missing.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivitySettingsAppearanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switchApperanceIconMenu;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Private, so bind is the only caller and every argument is already known to be non-null.
   */
  private ActivitySettingsAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switch1, @NonNull SwitchCompat switchApperanceIconMenu,
      @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.switchApperanceIconMenu = switchApperanceIconMenu;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned View is this layout's root,
    // the one bind searches. parent, if non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_settings_appearance, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switchApperanceIconMenu;
      SwitchCompat switchApperanceIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchApperanceIconMenu == null) {
        break missingId;
      }

      // This is the same R.id.toolbarMenu constant that the other settings bindings look up.
      id = R.id.toolbarMenu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new ActivitySettingsAppearanceBinding((ConstraintLayout) rootView, switch1,
          switchApperanceIconMenu, toolbarMenu);
    }
    // For example: "nl.solvavex.dreamjournal2:id/switch1" when switch1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
