/*
 * Binds a single-row layout whose ConstraintLayout root holds a CheckBox, a TextView and a
 * FrameLayout, exposing them as final fields. inflate builds the layout and passes its root to
 * bind, the only caller of the private constructor. bind resolves the three IDs in turn and throws
 * on the first absent one, so a returned binding never has a null field.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.scheduled.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSingleCheckboxRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbItem;

    public final TextView cbLabel;

    public final FrameLayout interactionProxy;

    private ViewSingleCheckboxRowBinding(ConstraintLayout rootView, CheckBox cbItem,
            TextView cbLabel, FrameLayout interactionProxy) {
        this.rootView = rootView;
        this.cbItem = cbItem;
        this.cbLabel = cbLabel;
        this.interactionProxy = interactionProxy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSingleCheckboxRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSingleCheckboxRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned; addView attaches
        // it explicitly, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.view_single_checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSingleCheckboxRowBinding bind(View rootView) {
        // Lookup order is cb_item, cb_label, interaction_proxy; because id is reassigned before
        // each lookup, a failure reports the first absent view in that order.
        int id = R.id.cb_item;
        CheckBox cbItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbItem != null) {
            id = R.id.cb_label;
            TextView cbLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cbLabel != null) {
                id = R.id.interaction_proxy;
                FrameLayout interactionProxy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (interactionProxy != null) {
                    // The ConstraintLayout cast has no null check before it and throws
                    // ClassCastException if the layout root is of another class.
                    return new ViewSingleCheckboxRowBinding((ConstraintLayout) rootView, cbItem, cbLabel,
                            interactionProxy);
                }
            }
        }
        // Turns the failed integer ID into a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
