/*
 * Gives typed access to the results screen's toolbar, its title text, the empty-list message and
 * the results list, all found under a LinearLayout root. Both inflate overloads end in bind, which
 * either fills every field or throws, so no field of a built binding is null.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.results.R;

/**
 * View binding for R.layout.activity_results, in the form the view-binding generator gives.
 */
public final class ActivityResultsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to this type, so a layout with another
     * root class fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final TextView tvNoData;

    public final RecyclerView rvResults;

    private ActivityResultsBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, TextView tvNoData, RecyclerView rvResults) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvNoData = tvNoData;
        this.rvResults = rvResults;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not applied.
     */
    public static ActivityResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards; the parent still lets the
        // root's layout params be built. With attachToParent true the parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultsBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so on a break id holds the first missing view
        // in this order, and the message below names it.
        missingId: {
            id = R.id.tb_toolbar;
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            id = R.id.rv_results;
            RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
            if (rvResults == null) {
                break missingId;
            }
            return new ActivityResultsBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, tvNoData, rvResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
