/*
 * Holds typed references to the views of the about layout so an activity can use them without its
 * own ID lookups. The inflate overloads build the tree from R.layout.activity_about and hand its
 * root to bind. bind resolves each required child by ID and passes them to the private
 * constructor, and getRoot returns the top ConstraintLayout. All fields are final, so an instance
 * stays tied to the tree it was bound from.
 */
package nl.solvavex.dreamjournal2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.solvavex.dreamjournal2.R;

@SuppressWarnings("ALL")
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewGBoard;

    @NonNull
    public final TextView textViewAbout;

    @NonNull
    public final TextView textViewAboutWebsite;

    @NonNull
    public final TextView textViewGBoard;

    @NonNull
    public final TextView textViewLinkGBoard;

    @NonNull
    public final TextView textViewStringClickHere;

    @NonNull
    public final Toolbar toolbarMenu;

    /**
     * Reached only from bind, which has already rejected every null view before calling it.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewGBoard, @NonNull TextView textViewAbout,
            @NonNull TextView textViewAboutWebsite, @NonNull TextView textViewGBoard,
            @NonNull TextView textViewLinkGBoard, @NonNull TextView textViewStringClickHere,
            @NonNull Toolbar toolbarMenu) {
        this.rootView = rootView;
        this.imageViewGBoard = imageViewGBoard;
        this.textViewAbout = textViewAbout;
        this.textViewAboutWebsite = textViewAboutWebsite;
        this.textViewGBoard = textViewGBoard;
        this.textViewLinkGBoard = textViewLinkGBoard;
        this.textViewStringClickHere = textViewStringClickHere;
        this.toolbarMenu = toolbarMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached and the root's XML layout attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false because LayoutInflater returns the parent rather than the new
        // view when it attaches. Adding the view by hand keeps root on the inflated tree that bind
        // needs.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup and breaks out of this labelled block on
        // the first null, skipping the return. Lookups follow field order, so if the first two
        // views are present and the website text is absent, the error names textViewAboutWebsite.
        missingId: {
            id = R.id.imageViewGBoard;
            ImageView imageViewGBoard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGBoard == null) {
                break missingId;
            }

            id = R.id.textViewAbout;
            TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
            if (textViewAbout == null) {
                break missingId;
            }

            id = R.id.textViewAboutWebsite;
            TextView textViewAboutWebsite = ViewBindings.findChildViewById(rootView, id);
            if (textViewAboutWebsite == null) {
                break missingId;
            }

            id = R.id.textViewGBoard;
            TextView textViewGBoard = ViewBindings.findChildViewById(rootView, id);
            if (textViewGBoard == null) {
                break missingId;
            }

            id = R.id.textViewLinkGBoard;
            TextView textViewLinkGBoard = ViewBindings.findChildViewById(rootView, id);
            if (textViewLinkGBoard == null) {
                break missingId;
            }

            id = R.id.textViewStringClickHere;
            TextView textViewStringClickHere = ViewBindings.findChildViewById(rootView, id);
            if (textViewStringClickHere == null) {
                break missingId;
            }

            id = R.id.toolbarMenu;
            Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenu == null) {
                break missingId;
            }

            return new ActivityAboutBinding((ConstraintLayout) rootView, imageViewGBoard,
                    textViewAbout, textViewAboutWebsite, textViewGBoard, textViewLinkGBoard,
                    textViewStringClickHere, toolbarMenu);
        }
        // Only reached through a break, so id is the missing view's ID; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
