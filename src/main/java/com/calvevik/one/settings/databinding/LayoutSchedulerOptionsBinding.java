/*
 * Gives typed access to the scheduler-options layout, a vertical root holding accept and edit
 * buttons. inflate builds the layout and hands the root to bind. bind looks up both buttons by id,
 * accept first, and throws an error naming the first id it cannot find.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for R.layout.layout_scheduler_options, in the form the view-binding generator gives.
 */
public final class LayoutSchedulerOptionsBinding implements ViewBinding {
    /**
     * Private and read through getRoot.
     */
    private final LinearLayout rootView;

    public final MaterialButton btnAccept;

    public final MaterialButton btnEdit;

    /**
     * Private, so instances come only from bind, once both buttons have been found.
     */
    private LayoutSchedulerOptionsBinding(LinearLayout rootView, MaterialButton btnAccept, MaterialButton btnEdit) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnEdit = btnEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSchedulerOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSchedulerOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true; a null parent then
        // makes addView throw.
        View root = inflater.inflate(R.layout.layout_scheduler_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSchedulerOptionsBinding bind(View rootView) {
        int id;
        // A break from this labelled block skips the return, so both lookups share the error path
        // below.
        missingId: {
            id = R.id.btnAccept;
            MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.btnEdit;
            MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            // Reached only after both lookups succeed; the unchecked cast fails on a root that is
            // not a LinearLayout.
            return new LayoutSchedulerOptionsBinding((LinearLayout) rootView, btnAccept, btnEdit);
        }
        // Names the missing id by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
