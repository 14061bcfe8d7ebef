/*
 * Gives typed access to the view_header layout: a LinearLayout with a connection-type image, a
 * connection label and a toggle image. inflate builds the layout and hands its root to bind. bind
 * finds the three children by id one after another and returns the holder only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first id it could not find.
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

/**
 * View binding for R.layout.view_header, in the form the view-binding generator gives.
 */
public final class ViewHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivConnectionType;

    public final TextView tvConnectionLabel;

    public final ImageView ivToggle;

    private ViewHeaderBinding(LinearLayout rootView, ImageView ivConnectionType, TextView tvConnectionLabel, ImageView ivToggle) {
        this.rootView = rootView;
        this.ivConnectionType = ivConnectionType;
        this.tvConnectionLabel = tvConnectionLabel;
        this.ivToggle = ivToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root keeps default layout parameters and stays detached until the
     * caller adds it.
     */
    public static ViewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the returned view is the layout's root, not the
        // parent; a true attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHeaderBinding bind(View rootView) {
        int id;
        // Each null lookup leaves the labelled block early, and id at that moment still names the
        // view that was missing.
        missingId: {
            id = R.id.iv_connection_type;
            ImageView ivConnectionType = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectionType == null) {
                break missingId;
            }
            id = R.id.tv_connection_label;
            TextView tvConnectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionLabel == null) {
                break missingId;
            }
            id = R.id.iv_toggle;
            ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ViewHeaderBinding((LinearLayout) rootView, ivConnectionType, tvConnectionLabel, ivToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
