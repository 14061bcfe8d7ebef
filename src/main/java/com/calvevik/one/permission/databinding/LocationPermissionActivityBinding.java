/*
 * Binds the location permission screen layout: a title and a container, found by ID under a
 * LinearLayout root. inflate builds the tree, using the parent only for layout params, adds it
 * when asked, and then delegates to bind. bind checks the title first and the container second. It
 * stops at the first absent view with a NullPointerException that names it.
 */
package com.calvevik.one.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.permission.R;

/**
 * View binding for R.layout.location_permission_activity, in the form the view-binding generator gives.
 */
public final class LocationPermissionActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    /**
     * Typed as FrameLayout, so a view with this ID of another class makes the assignment in bind
     * throw ClassCastException.
     */
    public final FrameLayout container;

    private LocationPermissionActivityBinding(LinearLayout rootView, TextView title, FrameLayout container) {
        this.rootView = rootView;
        this.title = title;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LocationPermissionActivityBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a parent and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static LocationPermissionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_permission_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationPermissionActivityBinding bind(View rootView) {
        int id;
        // id tracks the child being looked up; e.g. with title present and container missing, the
        // break leaves id as R.id.container and the message names that entry.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root is cast after both lookups, so a root that is not a LinearLayout is
            // reported only once the children are found.
            return new LocationPermissionActivityBinding((LinearLayout) rootView, title, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
