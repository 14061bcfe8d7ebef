/*
 * Wraps the checkbox row layout, keeping typed references to its LinearLayout root and its
 * CheckBox. Both inflate overloads finish in bind, which looks the CheckBox up by ID and either
 * builds the binding or throws naming the missing ID, so a built binding never holds a null view.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.list_item_checkbox, in the form the view-binding generator gives.
 */
public final class ListItemCheckboxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox cbConfirm;

    private ListItemCheckboxBinding(LinearLayout rootView, CheckBox cbConfirm) {
        this.rootView = rootView;
        this.cbConfirm = cbConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the view is added by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemCheckboxBinding bind(View rootView) {
        int id;
        // id is set before the lookup so that, after the break, the thrown message can name the ID
        // that was not found.
        missingId: {
            id = R.id.cbConfirm;
            CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirm == null) {
                break missingId;
            }
            return new ListItemCheckboxBinding((LinearLayout) rootView, cbConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
