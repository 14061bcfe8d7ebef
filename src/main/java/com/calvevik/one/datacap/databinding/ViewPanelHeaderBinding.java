/*
 * Binds the panel header layout's title text, value text and toggle image to typed fields, so
 * header views can set them without searching the tree each time. inflate builds the view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and throws on the first
 * one that is absent. The binding keeps the root and the three views and does nothing else with
 * them.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.datacap.R;

/**
 * View binding for R.layout.view_panel_header, in the form the view-binding generator gives.
 */
public final class ViewPanelHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final TextView tvValue;

    public final ImageView ivToggle;

    /**
     * Private, because instances come only from bind after all three lookups have succeeded, so no
     * public field is ever null.
     */
    private ViewPanelHeaderBinding(LinearLayout rootView, TextView tvTitle, TextView tvValue, ImageView ivToggle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.ivToggle = ivToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPanelHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPanelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and bind needs that root. The parent still supplies layout params, and the view
        // is added to it afterwards only when asked. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.view_panel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPanelHeaderBinding bind(View rootView) {
        int id;
        // id is set before each search, so after a break it names the first missing view and the
        // later views are not searched.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            id = R.id.iv_toggle;
            ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewPanelHeaderBinding((LinearLayout) rootView, tvTitle, tvValue, ivToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
