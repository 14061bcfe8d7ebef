/*
 * Wraps the value row layout, holding its LinearLayout root and a pair of TextViews for a label
 * and its value. Both inflate overloads create the view without attaching and end in bind, which
 * resolves txtTitle then txtValue and throws for the first one not found.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.list_item_value, in the form the view-binding generator gives.
 */
public final class ListItemValueBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtTitle;

    public final TextView txtValue;

    /**
     * Reached only from bind, after both lookups return non-null.
     */
    private ListItemValueBinding(LinearLayout rootView, TextView txtTitle, TextView txtValue) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemValueBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared throw; id then names the
        // view that failed, for instance R.id.txtValue when only the value view is absent.
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }
            return new ListItemValueBinding((LinearLayout) rootView, txtTitle, txtValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
