/*
 * Binds the list_row layout, whose root is a RelativeLayout holding a title TextView and a content
 * TextView. inflate builds the row and passes its root to bind, which looks up the two text views
 * and throws a NullPointerException naming the first one not found. relLayout and getRoot both
 * return the root.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView title;

  private ListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout relLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.relLayout = relLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the row itself; attaching is done afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ListRowBinding((RelativeLayout) rootView, content, relLayout, title);
    }
    // Reached only after a break, when content or title is absent; the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
