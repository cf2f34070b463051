/*
 * Binds the activity_statistics layout to typed fields: a button, a numeric entry field, six
 * EditTexts for results, a prompt TextView and a toolbar. inflate builds the view tree and hands
 * its root to bind. bind looks up every view by ID in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first ID it could not find. Every field is
 * required, so none of them is null once an instance exists.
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

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStatisticsNewFind;

  @NonNull
  public final EditText editTextNumberMinDisplayed;

  @NonNull
  public final EditText editTextStats1;

  @NonNull
  public final EditText editTextStats2;

  @NonNull
  public final EditText editTextStats3;

  @NonNull
  public final EditText editTextStats4;

  @NonNull
  public final EditText editTextStats5;

  @NonNull
  public final EditText editTextStatsKeywords;

  @NonNull
  public final TextView textViewAskMinDisplayedFound;

  @NonNull
  public final Toolbar toolbarMenu;

  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStatisticsNewFind, @NonNull EditText editTextNumberMinDisplayed,
      @NonNull EditText editTextStats1, @NonNull EditText editTextStats2,
      @NonNull EditText editTextStats3, @NonNull EditText editTextStats4,
      @NonNull EditText editTextStats5, @NonNull EditText editTextStatsKeywords,
      @NonNull TextView textViewAskMinDisplayedFound, @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.buttonStatisticsNewFind = buttonStatisticsNewFind;
    this.editTextNumberMinDisplayed = editTextNumberMinDisplayed;
    this.editTextStats1 = editTextStats1;
    this.editTextStats2 = editTextStats2;
    this.editTextStats3 = editTextStats3;
    this.editTextStats4 = editTextStats4;
    this.editTextStats5 = editTextStats5;
    this.editTextStatsKeywords = editTextStatsKeywords;
    this.textViewAskMinDisplayedFound = textViewAskMinDisplayedFound;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root; with a
    // non-null parent, the parent still supplies layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Assigned just before each break and read only after the labelled block, so it always names a
    // real missing view.
    int id;
    missingId: {
      // Checks run in source order, and the first missing view ends the block. For example, if
      // editTextStats3 and the toolbar are both absent, only editTextStats3 is reported.
      Button buttonStatisticsNewFind = ViewBindings.findChildViewById(rootView, R.id.buttonStatisticsNewFind);
      if (buttonStatisticsNewFind == null) {
        id = R.id.buttonStatisticsNewFind;
        break missingId;
      }

      EditText editTextNumberMinDisplayed = ViewBindings.findChildViewById(rootView, R.id.editTextNumberMinDisplayed);
      if (editTextNumberMinDisplayed == null) {
        id = R.id.editTextNumberMinDisplayed;
        break missingId;
      }

      EditText editTextStats1 = ViewBindings.findChildViewById(rootView, R.id.editTextStats1);
      if (editTextStats1 == null) {
        id = R.id.editTextStats1;
        break missingId;
      }

      EditText editTextStats2 = ViewBindings.findChildViewById(rootView, R.id.editTextStats2);
      if (editTextStats2 == null) {
        id = R.id.editTextStats2;
        break missingId;
      }

      EditText editTextStats3 = ViewBindings.findChildViewById(rootView, R.id.editTextStats3);
      if (editTextStats3 == null) {
        id = R.id.editTextStats3;
        break missingId;
      }

      EditText editTextStats4 = ViewBindings.findChildViewById(rootView, R.id.editTextStats4);
      if (editTextStats4 == null) {
        id = R.id.editTextStats4;
        break missingId;
      }

      EditText editTextStats5 = ViewBindings.findChildViewById(rootView, R.id.editTextStats5);
      if (editTextStats5 == null) {
        id = R.id.editTextStats5;
        break missingId;
      }

      EditText editTextStatsKeywords = ViewBindings.findChildViewById(rootView, R.id.editTextStatsKeywords);
      if (editTextStatsKeywords == null) {
        id = R.id.editTextStatsKeywords;
        break missingId;
      }

      // The prompt text is required like the input fields, so a layout without it fails here even
      // if every EditText exists.
      TextView textViewAskMinDisplayedFound = ViewBindings.findChildViewById(rootView, R.id.textViewAskMinDisplayedFound);
      if (textViewAskMinDisplayedFound == null) {
        id = R.id.textViewAskMinDisplayedFound;
        break missingId;
      }

      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, R.id.toolbarMenu);
      if (toolbarMenu == null) {
        id = R.id.toolbarMenu;
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, buttonStatisticsNewFind,
          editTextNumberMinDisplayed, editTextStats1, editTextStats2, editTextStats3, editTextStats4,
          editTextStats5, editTextStatsKeywords, textViewAskMinDisplayedFound, toolbarMenu);
    }
    // Converts the numeric ID to its resource name so the exception message names the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
