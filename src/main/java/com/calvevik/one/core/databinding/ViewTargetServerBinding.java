/*
 * Gives typed access to the view_target_server layout: a LinearLayout holding a server progress
 * bar and a server value text. inflate builds the layout and passes its root to bind. bind finds
 * both children by id and then builds the holder. If a child is missing, bind throws a
 * NullPointerException with that child's resource name.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;

/**
 * View binding for R.layout.view_target_server, in the form the view-binding generator gives.
 */
public final class ViewTargetServerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar serverProgressbar;

    public final TextView tvServerValue;

    private ViewTargetServerBinding(LinearLayout rootView, ProgressBar serverProgressbar, TextView tvServerValue) {
        this.rootView = rootView;
        this.serverProgressbar = serverProgressbar;
        this.tvServerValue = tvServerValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewTargetServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTargetServerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root; attaching, if asked,
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_target_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTargetServerBinding bind(View rootView) {
        int id;
        // Each failed lookup jumps past the block with id still holding the missing child's id.
        missingId: {
            id = R.id.server_progressbar;
            ProgressBar serverProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (serverProgressbar == null) {
                break missingId;
            }
            id = R.id.tv_server_value;
            TextView tvServerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvServerValue == null) {
                break missingId;
            }
            // A root other than a LinearLayout makes this cast throw.
            return new ViewTargetServerBinding((LinearLayout) rootView, serverProgressbar, tvServerValue);
        }
        // Shared error path for either missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
