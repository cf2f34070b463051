/*
 * Binds the export screen's three buttons, a text view and the toolbar to typed fields. inflate
 * creates R.layout.activity_export and passes the root to bind. bind resolves each view by ID in a
 * fixed order and either constructs the binding or throws, naming the first absent ID.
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

@SuppressWarnings("ALL")
public final class ActivityExportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three buttons are bound from snake_case IDs such as R.id.but_export_as_txt, not from IDs
     * spelled like the field names.
     */
    @NonNull
    public final Button butExportAsTxt;

    @NonNull
    public final Button butExportAsXml;

    @NonNull
    public final Button butShareXml;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbarMenu;

    private ActivityExportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button butExportAsTxt, @NonNull Button butExportAsXml,
            @NonNull Button butShareXml, @NonNull TextView textView3, @NonNull Toolbar toolbarMenu) {
        this.rootView = rootView;
        this.butExportAsTxt = butExportAsTxt;
        this.butExportAsXml = butExportAsXml;
        this.butShareXml = butShareXml;
        this.textView3 = textView3;
        this.toolbarMenu = toolbarMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflate call so the returned view is this layout's root, not
        // the parent. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExportBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break on a null result, it identifies the
        // missing view; with the buttons present and textView3 absent, R.id.textView3 is reported.
        missingId: {
            id = R.id.but_export_as_txt;
            Button butExportAsTxt = ViewBindings.findChildViewById(rootView, id);
            if (butExportAsTxt == null) {
                break missingId;
            }

            id = R.id.but_export_as_xml;
            Button butExportAsXml = ViewBindings.findChildViewById(rootView, id);
            if (butExportAsXml == null) {
                break missingId;
            }

            id = R.id.but_share_xml;
            Button butShareXml = ViewBindings.findChildViewById(rootView, id);
            if (butShareXml == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.toolbarMenu;
            Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenu == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ActivityExportBinding((ConstraintLayout) rootView, butExportAsTxt,
                    butExportAsXml, butShareXml, textView3, toolbarMenu);
        }
        // Only reached after a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
