/*
 * Binds a day header row whose layout is a single TextView. That view is exposed both as the root
 * and as tvDate, so ResultAdapter sets the date text through tvDate.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.results.R;

/**
 * View binding for R.layout.list_item_result_header, in the form the view-binding generator gives.
 */
public final class ListItemResultHeaderBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * This is the same object as rootView, so writing its text changes the root.
     */
    public final TextView tvDate;

    private ListItemResultHeaderBinding(TextView rootView, TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not applied.
     */
    public static ListItemResultHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_result_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both casts fail with a ClassCastException if the layout's root is not a TextView.
     */
    public static ListItemResultHeaderBinding bind(View rootView) {
        // The root is the only view, so nothing can be missing.
        return new ListItemResultHeaderBinding((TextView) rootView, (TextView) rootView);
    }
}
