/*
 * Wraps the switch row layout: a LinearLayout root and a SwitchMaterial from the Material
 * Components library. Inflating goes through bind, which finds the switch by ID or throws, so the
 * field is never null.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding for R.layout.list_item_switch, in the form the view-binding generator gives.
 */
public final class ListItemSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The view found under R.id.switchItem must be a SwitchMaterial, or the assignment in bind
     * throws ClassCastException.
     */
    public final SwitchMaterial switchItem;

    private ListItemSwitchBinding(LinearLayout rootView, SwitchMaterial switchItem) {
        this.rootView = rootView;
        this.switchItem = switchItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; addView below does it, so a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.list_item_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemSwitchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switchItem;
            SwitchMaterial switchItem = ViewBindings.findChildViewById(rootView, id);
            if (switchItem == null) {
                break missingId;
            }
            return new ListItemSwitchBinding((LinearLayout) rootView, switchItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
