/*
 * Gives the add-dream screen typed access to its save button, check box, nine text inputs, nine
 * text views and toolbar. inflate builds R.layout.activity_add_dream and passes the root to bind.
 * bind looks up each of the 21 child views by ID and stops at the first one absent, throwing with
 * its resource name; otherwise it hands all of them to the private constructor. The instance only
 * holds references: it reads no input text and registers no listeners.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

@SuppressWarnings("ALL")
public final class ActivityAddDreamBinding implements ViewBinding {
    /**
     * The ConstraintLayout at the top of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.but_save, so the layout spells this ID differently from the field; search
     * the XML for but_save when renaming.
     */
    @NonNull
    public final Button butSave;

    @NonNull
    public final CheckBox checkBoxLucid;

    /**
     * The nine EditText fields share one type, so the compiler does not tie each one to its ID.
     * Only the matching order of the lookups in bind and the constructor parameters does.
     */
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

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewDream;

    @NonNull
    public final TextView textViewExtra;

    @NonNull
    public final TextView textViewFeelings;

    @NonNull
    public final TextView textViewKeywords;

    @NonNull
    public final TextView textViewPersons;

    @NonNull
    public final TextView textViewPlaces;

    @NonNull
    public final TextView textViewTheme;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final Toolbar toolbarMenu;

    /**
     * Parameters follow the same alphabetical order as the lookups in bind. Nine are EditText and
     * nine are TextView, so swapping two same-typed arguments would still compile yet put each
     * view in the wrong field; keep the call and the signature in step.
     */
    private ActivityAddDreamBinding(@NonNull ConstraintLayout rootView, @NonNull Button butSave,
            @NonNull CheckBox checkBoxLucid, @NonNull EditText editDate,
            @NonNull EditText editDream, @NonNull EditText editExtra,
            @NonNull EditText editFeelings, @NonNull EditText editKeywords,
            @NonNull EditText editPersons, @NonNull EditText editPlaces,
            @NonNull EditText editTheme, @NonNull EditText editTitle, @NonNull TextView textViewDate,
            @NonNull TextView textViewDream, @NonNull TextView textViewExtra,
            @NonNull TextView textViewFeelings, @NonNull TextView textViewKeywords,
            @NonNull TextView textViewPersons, @NonNull TextView textViewPlaces,
            @NonNull TextView textViewTheme, @NonNull TextView textViewTitle,
            @NonNull Toolbar toolbarMenu) {
        this.rootView = rootView;
        this.butSave = butSave;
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
        this.textViewDate = textViewDate;
        this.textViewDream = textViewDream;
        this.textViewExtra = textViewExtra;
        this.textViewFeelings = textViewFeelings;
        this.textViewKeywords = textViewKeywords;
        this.textViewPersons = textViewPersons;
        this.textViewPlaces = textViewPlaces;
        this.textViewTheme = textViewTheme;
        this.textViewTitle = textViewTitle;
        this.toolbarMenu = toolbarMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDreamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and its XML layout attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching because LayoutInflater would otherwise return the parent
        // instead of this layout's root. The explicit addView below attaches it while root still
        // refers to the inflated tree.
        View root = inflater.inflate(R.layout.activity_add_dream, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDreamBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id first, then breaks from this labelled block on null,
        // jumping past the return to the throw. The first missing view in lookup order wins: if
        // the button, check box and editDate are found but editDream is not, id holds
        // R.id.editDream and that name is reported, even if later views are also missing.
        missingId: {
            id = R.id.but_save;
            Button butSave = ViewBindings.findChildViewById(rootView, id);
            if (butSave == null) {
                break missingId;
            }

            id = R.id.checkBoxLucid;
            CheckBox checkBoxLucid = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLucid == null) {
                break missingId;
            }

            id = R.id.editDate;
            EditText editDate = ViewBindings.findChildViewById(rootView, id);
            if (editDate == null) {
                break missingId;
            }

            id = R.id.editDream;
            EditText editDream = ViewBindings.findChildViewById(rootView, id);
            if (editDream == null) {
                break missingId;
            }

            id = R.id.editExtra;
            EditText editExtra = ViewBindings.findChildViewById(rootView, id);
            if (editExtra == null) {
                break missingId;
            }

            id = R.id.editFeelings;
            EditText editFeelings = ViewBindings.findChildViewById(rootView, id);
            if (editFeelings == null) {
                break missingId;
            }

            id = R.id.editKeywords;
            EditText editKeywords = ViewBindings.findChildViewById(rootView, id);
            if (editKeywords == null) {
                break missingId;
            }

            id = R.id.editPersons;
            EditText editPersons = ViewBindings.findChildViewById(rootView, id);
            if (editPersons == null) {
                break missingId;
            }

            id = R.id.editPlaces;
            EditText editPlaces = ViewBindings.findChildViewById(rootView, id);
            if (editPlaces == null) {
                break missingId;
            }

            id = R.id.editTheme;
            EditText editTheme = ViewBindings.findChildViewById(rootView, id);
            if (editTheme == null) {
                break missingId;
            }

            id = R.id.editTitle;
            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            // Text views are checked only after all nine inputs, so a layout lacking an input is
            // reported before any missing text view.
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewDream;
            TextView textViewDream = ViewBindings.findChildViewById(rootView, id);
            if (textViewDream == null) {
                break missingId;
            }

            id = R.id.textViewExtra;
            TextView textViewExtra = ViewBindings.findChildViewById(rootView, id);
            if (textViewExtra == null) {
                break missingId;
            }

            id = R.id.textViewFeelings;
            TextView textViewFeelings = ViewBindings.findChildViewById(rootView, id);
            if (textViewFeelings == null) {
                break missingId;
            }

            id = R.id.textViewKeywords;
            TextView textViewKeywords = ViewBindings.findChildViewById(rootView, id);
            if (textViewKeywords == null) {
                break missingId;
            }

            id = R.id.textViewPersons;
            TextView textViewPersons = ViewBindings.findChildViewById(rootView, id);
            if (textViewPersons == null) {
                break missingId;
            }

            id = R.id.textViewPlaces;
            TextView textViewPlaces = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlaces == null) {
                break missingId;
            }

            id = R.id.textViewTheme;
            TextView textViewTheme = ViewBindings.findChildViewById(rootView, id);
            if (textViewTheme == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // toolbarMenu is searched only inside this tree, so other layouts using the same ID do
            // not interfere.
            id = R.id.toolbarMenu;
            Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenu == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a tree whose top view is another type throws
            // ClassCastException here even though every child was found.
            return new ActivityAddDreamBinding((ConstraintLayout) rootView, butSave, checkBoxLucid,
                    editDate, editDream, editExtra, editFeelings, editKeywords, editPersons,
                    editPlaces, editTheme, editTitle, textViewDate, textViewDream, textViewExtra,
                    textViewFeelings, textViewKeywords, textViewPersons, textViewPlaces,
                    textViewTheme, textViewTitle, toolbarMenu);
        }
        // Reached only via a break, so id names the absent view. getResourceName turns it into
        // package:type/entry form, and the throw signals that the layout and this binding do not
        // match.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
