/*
 * Gives typed access to the views of the view_expandable_banner layout. The root is a LinearLayout
 * holding a top container, a title text, an arrow image, a copy text and an action button. Either
 * inflate overload builds the layout and passes its root to bind. bind looks the five children up
 * by id in declaration order and builds the holder once each one is found. The first child it
 * cannot find ends the lookup with a NullPointerException naming that id.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for R.layout.view_expandable_banner, in the form the view-binding generator gives.
 */
public final class ViewExpandableBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout topContainer;

    public final TextView txtTitle;

    public final ImageView ivArrow;

    public final TextView txtCopy;

    public final MaterialButton btnAction;

    private ViewExpandableBannerBinding(LinearLayout rootView, LinearLayout topContainer, TextView txtTitle, ImageView ivArrow, TextView txtCopy, MaterialButton btnAction) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.txtTitle = txtTitle;
        this.ivArrow = ivArrow;
        this.txtCopy = txtCopy;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from one and the caller must
     * attach getRoot itself.
     */
    public static ViewExpandableBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewExpandableBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step because inflating with attachToRoot true would return
        // the parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.view_expandable_banner, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewExpandableBannerBinding bind(View rootView) {
        int id;
        // findChildViewById searches the root's descendants, not the root itself. A failed lookup
        // breaks out of this block with id still holding the missing view's id, so one error path
        // serves all five.
        missingId: {
            id = R.id.topContainer;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }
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
            id = R.id.txtCopy;
            TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtCopy == null) {
                break missingId;
            }
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewExpandableBannerBinding((LinearLayout) rootView, topContainer, txtTitle, ivArrow, txtCopy, btnAction);
        }
        // getResourceName gives the full package:id/name form, which the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
