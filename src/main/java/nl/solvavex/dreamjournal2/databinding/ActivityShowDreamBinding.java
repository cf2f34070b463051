/*
 * Binds the activity_show_dream layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which looks up the notes RecyclerView and the toolbar by ID. If both
 * are found, bind returns the binding; if one is absent, it throws. The instance only keeps those
 * three view references.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivityShowDreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final Toolbar toolbarMenu;

  private ActivityShowDreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notes, @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.notes = notes;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root get no parent to resolve
    // against, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root and never the parent;
    // attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_show_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDreamBinding bind(@NonNull View rootView) {
    // Set only on the paths that break out of the labelled block; it holds the ID of the first
    // required view that was not found.
    int id;
    missingId: {
      RecyclerView notes = ViewBindings.findChildViewById(rootView, R.id.notes);
      if (notes == null) {
        id = R.id.notes;
        break missingId;
      }

      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, R.id.toolbarMenu);
      if (toolbarMenu == null) {
        id = R.id.toolbarMenu;
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityShowDreamBinding((ConstraintLayout) rootView, notes, toolbarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
