/*
 * Binds the import screen's button, text input, text view and toolbar to typed fields. inflate
 * builds R.layout.activity_import and passes the root to bind. bind resolves the four views by ID
 * in order and constructs the binding, or throws naming the first absent one.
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

@SuppressWarnings("ALL")
public final class ActivityImportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button butImportXml;

    /**
     * Only the EditText reference is kept; this class never reads or parses its text.
     */
    @NonNull
    public final EditText editTextXML;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Toolbar toolbarMenu;

    private ActivityImportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button butImportXml, @NonNull EditText editTextXML,
            @NonNull TextView textView6, @NonNull Toolbar toolbarMenu) {
        this.rootView = rootView;
        this.butImportXml = butImportXml;
        this.editTextXML = editTextXML;
        this.textView6 = textView6;
        this.toolbarMenu = toolbarMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so LayoutInflater returns the inflated root rather than the parent.
        // A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return with id still holding the failed lookup's ID; if the button and
        // input exist but textView6 does not, R.id.textView6 is reported.
        missingId: {
            id = R.id.but_import_xml;
            Button butImportXml = ViewBindings.findChildViewById(rootView, id);
            if (butImportXml == null) {
                break missingId;
            }

            id = R.id.editTextXML;
            EditText editTextXML = ViewBindings.findChildViewById(rootView, id);
            if (editTextXML == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.toolbarMenu;
            Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenu == null) {
                break missingId;
            }

            return new ActivityImportBinding((ConstraintLayout) rootView, butImportXml, editTextXML,
                    textView6, toolbarMenu);
        }
        // getResourceName converts the missing ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
