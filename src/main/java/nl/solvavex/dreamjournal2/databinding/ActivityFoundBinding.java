/*
 * Binds the RecyclerView and toolbar of the activity_found layout to typed fields. inflate creates
 * R.layout.activity_found and passes its root to bind. bind looks both views up by ID, builds the
 * binding when both exist and otherwise throws, naming the first one absent.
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

@SuppressWarnings("ALL")
public final class ActivityFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView notes;

    @NonNull
    public final Toolbar toolbarMenu;

    private ActivityFoundBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView notes,
            @NonNull Toolbar toolbarMenu) {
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
    public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the layout's own top view. Attaching is done by
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoundBinding bind(@NonNull View rootView) {
        int id;
        // The notes list is checked before the toolbar, so if both are absent the error names
        // R.id.notes.
        missingId: {
            id = R.id.notes;
            RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.toolbarMenu;
            Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenu == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ActivityFoundBinding((ConstraintLayout) rootView, notes, toolbarMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
