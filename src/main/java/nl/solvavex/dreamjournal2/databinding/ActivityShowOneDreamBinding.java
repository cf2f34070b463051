/*
 * Binds the activity_show_one_dream layout to typed fields for one dream's form: a button, a
 * checkbox, nine text fields, navigation buttons, an image and a toolbar. inflate builds the view
 * tree and passes its root to bind, which looks up every ID in a fixed order. Sixteen of the
 * lookups are required; the first one that comes back null ends the labelled block and becomes a
 * NullPointerException naming that resource. The ib buttons, imageButton and
 * scrollViewShowOneDream are looked up without any check. Their fields may therefore be null, and
 * code using this binding must test them first.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

public final class ActivityShowOneDreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butEdit;

  @NonNull
  public final CheckBox checkBoxLucid;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editDream;

  @NonNull
  public final EditText editExtra;

  @NonNull
  public final EditText editFeelings;

  @NonNull
  public final EditText editKeywords;

  @NonNull
  public final EditText editPersons;

  @NonNull
  public final EditText editPlaces;

  @NonNull
  public final EditText editTheme;

  @NonNull
  public final EditText editTitle;

  /**
   * From here down to imageButton, the fields are filled from unchecked lookups, so each one is
   * null whenever the inflated layout lacks its ID.
   */
  @Nullable
  public final ImageButton ibExtra;

  @Nullable
  public final ImageButton ibExtraA;

  @Nullable
  public final ImageButton ibFeelings;

  @Nullable
  public final ImageButton ibFeelingsA;

  @Nullable
  public final ImageButton ibKeywordsA;

  @Nullable
  public final ImageButton ibPersons;

  @Nullable
  public final ImageButton ibPersonsA;

  @Nullable
  public final ImageButton ibPlaces;

  @Nullable
  public final ImageButton ibPlacesA;

  @Nullable
  public final ImageButton ibThemes;

  @Nullable
  public final ImageButton ibThemesA;

  @Nullable
  public final ImageButton imageButton;

  /**
   * Required again: bind throws rather than build a binding without this button, so it is never
   * null here.
   */
  @NonNull
  public final ImageButton imageButtonHome;

  @NonNull
  public final ImageButton imageButtonNext;

  @NonNull
  public final ImageButton imageButtonPrev;

  @NonNull
  public final ImageView imageView;

  /**
   * Like the ib buttons, this is filled without a check in bind and is null if the layout has no
   * such ScrollView.
   */
  @Nullable
  public final ScrollView scrollViewShowOneDream;

  @NonNull
  public final Toolbar toolbarMenu;

  private ActivityShowOneDreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butEdit, @NonNull CheckBox checkBoxLucid, @NonNull EditText editDate,
      @NonNull EditText editDream, @NonNull EditText editExtra, @NonNull EditText editFeelings,
      @NonNull EditText editKeywords, @NonNull EditText editPersons, @NonNull EditText editPlaces,
      @NonNull EditText editTheme, @NonNull EditText editTitle, @Nullable ImageButton ibExtra,
      @Nullable ImageButton ibExtraA, @Nullable ImageButton ibFeelings,
      @Nullable ImageButton ibFeelingsA, @Nullable ImageButton ibKeywordsA,
      @Nullable ImageButton ibPersons, @Nullable ImageButton ibPersonsA,
      @Nullable ImageButton ibPlaces, @Nullable ImageButton ibPlacesA,
      @Nullable ImageButton ibThemes, @Nullable ImageButton ibThemesA,
      @Nullable ImageButton imageButton, @NonNull ImageButton imageButtonHome,
      @NonNull ImageButton imageButtonNext, @NonNull ImageButton imageButtonPrev,
      @NonNull ImageView imageView, @Nullable ScrollView scrollViewShowOneDream,
      @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.butEdit = butEdit;
    this.checkBoxLucid = checkBoxLucid;
    this.editDate = editDate;
    this.editDream = editDream;
    this.editExtra = editExtra;
    this.editFeelings = editFeelings;
    this.editKeywords = editKeywords;
    this.editPersons = editPersons;
    this.editPlaces = editPlaces;
    this.editTheme = editTheme;
    this.editTitle = editTitle;
    this.ibExtra = ibExtra;
    this.ibExtraA = ibExtraA;
    this.ibFeelings = ibFeelings;
    this.ibFeelingsA = ibFeelingsA;
    this.ibKeywordsA = ibKeywordsA;
    this.ibPersons = ibPersons;
    this.ibPersonsA = ibPersonsA;
    this.ibPlaces = ibPlaces;
    this.ibPlacesA = ibPlacesA;
    this.ibThemes = ibThemes;
    this.ibThemesA = ibThemesA;
    this.imageButton = imageButton;
    this.imageButtonHome = imageButtonHome;
    this.imageButtonNext = imageButtonNext;
    this.imageButtonPrev = imageButtonPrev;
    this.imageView = imageView;
    this.scrollViewShowOneDream = scrollViewShowOneDream;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowOneDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOneDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is this layout's root and can be passed to
    // bind. Attaching happens afterwards, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_show_one_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOneDreamBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required view found missing; it is read only after a break, so it
    // is always assigned when read.
    int id;
    missingId: {
      // Required views are checked in source order, and the first gap decides the message. For
      // example, if both editTitle and toolbarMenu are absent, the block is left at the editTitle
      // check, so the exception names editTitle and toolbarMenu is never looked up.
      Button butEdit = ViewBindings.findChildViewById(rootView, R.id.butEdit);
      if (butEdit == null) {
        id = R.id.butEdit;
        break missingId;
      }

      CheckBox checkBoxLucid = ViewBindings.findChildViewById(rootView, R.id.checkBoxLucid);
      if (checkBoxLucid == null) {
        id = R.id.checkBoxLucid;
        break missingId;
      }

      EditText editDate = ViewBindings.findChildViewById(rootView, R.id.editDate);
      if (editDate == null) {
        id = R.id.editDate;
        break missingId;
      }

      EditText editDream = ViewBindings.findChildViewById(rootView, R.id.editDream);
      if (editDream == null) {
        id = R.id.editDream;
        break missingId;
      }

      EditText editExtra = ViewBindings.findChildViewById(rootView, R.id.editExtra);
      if (editExtra == null) {
        id = R.id.editExtra;
        break missingId;
      }

      EditText editFeelings = ViewBindings.findChildViewById(rootView, R.id.editFeelings);
      if (editFeelings == null) {
        id = R.id.editFeelings;
        break missingId;
      }

      EditText editKeywords = ViewBindings.findChildViewById(rootView, R.id.editKeywords);
      if (editKeywords == null) {
        id = R.id.editKeywords;
        break missingId;
      }

      EditText editPersons = ViewBindings.findChildViewById(rootView, R.id.editPersons);
      if (editPersons == null) {
        id = R.id.editPersons;
        break missingId;
      }

      EditText editPlaces = ViewBindings.findChildViewById(rootView, R.id.editPlaces);
      if (editPlaces == null) {
        id = R.id.editPlaces;
        break missingId;
      }

      EditText editTheme = ViewBindings.findChildViewById(rootView, R.id.editTheme);
      if (editTheme == null) {
        id = R.id.editTheme;
        break missingId;
      }

      EditText editTitle = ViewBindings.findChildViewById(rootView, R.id.editTitle);
      if (editTitle == null) {
        id = R.id.editTitle;
        break missingId;
      }

      // These views are optional in the layout and may be null
      ImageButton ibExtra = ViewBindings.findChildViewById(rootView, R.id.ibExtra);

      ImageButton ibExtraA = ViewBindings.findChildViewById(rootView, R.id.ibExtraA);

      ImageButton ibFeelings = ViewBindings.findChildViewById(rootView, R.id.ibFeelings);

      ImageButton ibFeelingsA = ViewBindings.findChildViewById(rootView, R.id.ibFeelingsA);

      ImageButton ibKeywordsA = ViewBindings.findChildViewById(rootView, R.id.ibKeywordsA);

      ImageButton ibPersons = ViewBindings.findChildViewById(rootView, R.id.ibPersons);

      ImageButton ibPersonsA = ViewBindings.findChildViewById(rootView, R.id.ibPersonsA);

      ImageButton ibPlaces = ViewBindings.findChildViewById(rootView, R.id.ibPlaces);

      ImageButton ibPlacesA = ViewBindings.findChildViewById(rootView, R.id.ibPlacesA);

      ImageButton ibThemes = ViewBindings.findChildViewById(rootView, R.id.ibThemes);

      ImageButton ibThemesA = ViewBindings.findChildViewById(rootView, R.id.ibThemesA);

      // imageButton gets no null check, unlike the home, next and prev buttons that follow.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.imageButton);

      // Checking resumes after the optional lookups, so a layout without these navigation buttons
      // still fails the build.
      ImageButton imageButtonHome = ViewBindings.findChildViewById(rootView, R.id.imageButtonHome);
      if (imageButtonHome == null) {
        id = R.id.imageButtonHome;
        break missingId;
      }

      // The field is named imageButtonNext, but the resource ID is imageButton_next; the prev
      // button below follows the same pattern. Changing either name must keep this pairing.
      ImageButton imageButtonNext = ViewBindings.findChildViewById(rootView, R.id.imageButton_next);
      if (imageButtonNext == null) {
        id = R.id.imageButton_next;
        break missingId;
      }

      ImageButton imageButtonPrev = ViewBindings.findChildViewById(rootView, R.id.imageButton_prev);
      if (imageButtonPrev == null) {
        id = R.id.imageButton_prev;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // This lookup sits between two required ones but has no check, so its absence does not stop
      // the binding from being built.
      ScrollView scrollViewShowOneDream = ViewBindings.findChildViewById(rootView, R.id.scrollViewShowOneDream);

      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, R.id.toolbarMenu);
      if (toolbarMenu == null) {
        id = R.id.toolbarMenu;
        break missingId;
      }

      // Reached only when all sixteen required lookups succeeded; the cast also requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityShowOneDreamBinding((ConstraintLayout) rootView, butEdit, checkBoxLucid,
          editDate, editDream, editExtra, editFeelings, editKeywords, editPersons, editPlaces,
          editTheme, editTitle, ibExtra, ibExtraA, ibFeelings, ibFeelingsA, ibKeywordsA, ibPersons,
          ibPersonsA, ibPlaces, ibPlacesA, ibThemes, ibThemesA, imageButton, imageButtonHome,
          imageButtonNext, imageButtonPrev, imageView, scrollViewShowOneDream, toolbarMenu);
    }
    // Turns the saved integer ID into its full resource name, so the message identifies the view
    // and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
