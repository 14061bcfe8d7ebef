/*
 * Wraps the navigation row layout, holding its LinearLayout root and title TextView;
 * ContactOptionsAdapter inflates one per view holder and sets the title from each option. inflate
 * creates the view unattached, attaches it only on request, and bind resolves the title by ID or
 * throws.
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
 * View binding for R.layout.list_item_navigation, in the form the view-binding generator gives.
 */
public final class ListItemNavigationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtTitle;

    private ListItemNavigationBinding(LinearLayout rootView, TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind casts rootView to LinearLayout, so a root of any other class throws ClassCastException
     * once the title is found.
     */
    public static ListItemNavigationBinding bind(View rootView) {
        int id;
        // A failed lookup breaks with id still holding R.id.txtTitle, which the exception message
        // then names.
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            return new ListItemNavigationBinding((LinearLayout) rootView, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
