/*
 * Wraps the expandable row layout: a LinearLayout root holding a title, an arrow ImageView, a
 * divider and a description TextView. The inflate overloads create the view without attaching, add
 * it to the parent only when asked, and pass it to bind. bind checks the four IDs in a fixed order
 * and stops at the first one missing.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.list_item_expandable, in the form the view-binding generator gives.
 */
public final class ListItemExpandableBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtTitle;

    public final ImageView ivArrow;

    /**
     * Typed as plain View, so the layout may use any view class for it.
     */
    public final View divider2;

    public final TextView txtDescription;

    private ListItemExpandableBinding(LinearLayout rootView, TextView txtTitle, ImageView ivArrow, View divider2, TextView txtDescription) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.ivArrow = ivArrow;
        this.divider2 = divider2;
        this.txtDescription = txtDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the lines below; with attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.list_item_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemExpandableBinding bind(View rootView) {
        int id;
        // Order matters for the error: title, arrow, divider, description. If both ivArrow and
        // txtDescription are absent, id is R.id.ivArrow at the break, so only the arrow is
        // reported.
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }
            return new ListItemExpandableBinding((LinearLayout) rootView, txtTitle, ivArrow, divider2, txtDescription);
        }
        // getResourceName turns the int ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
