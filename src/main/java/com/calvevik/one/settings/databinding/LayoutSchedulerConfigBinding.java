/*
 * Gives typed access to the scheduler-configuration layout: an enabling switch, a list of settings
 * and a continue button under a vertical root. inflate builds the layout and passes its root to
 * bind. bind looks the three views up by id in order and stops at the first one missing, throwing
 * an error that names it.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding for R.layout.layout_scheduler_config, in the form the view-binding generator gives.
 */
public final class LayoutSchedulerConfigBinding implements ViewBinding {
    /**
     * Private and read through getRoot, typed as the layout's root class.
     */
    private final LinearLayout rootView;

    public final SwitchMaterial switchEnableBackgroundTest;

    public final RecyclerView recyclerSchedulerConfig;

    public final MaterialButton btnContinue;

    /**
     * Private, so only bind creates instances, after all three views are found.
     */
    private LayoutSchedulerConfigBinding(LinearLayout rootView, SwitchMaterial switchEnableBackgroundTest, RecyclerView recyclerSchedulerConfig, MaterialButton btnContinue) {
        this.rootView = rootView;
        this.switchEnableBackgroundTest = switchEnableBackgroundTest;
        this.recyclerSchedulerConfig = recyclerSchedulerConfig;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSchedulerConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSchedulerConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added afterwards when requested, so bind always gets the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.layout_scheduler_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSchedulerConfigBinding bind(View rootView) {
        // Tracks the id in progress, so the error after the block names the view that was not
        // found.
        int id;
        // Each break leaves this block early and skips the return, sending every failed lookup to
        // the same error.
        missingId: {
            id = R.id.switchEnableBackgroundTest;
            SwitchMaterial switchEnableBackgroundTest = ViewBindings.findChildViewById(rootView, id);
            if (switchEnableBackgroundTest == null) {
                break missingId;
            }
            id = R.id.recyclerSchedulerConfig;
            RecyclerView recyclerSchedulerConfig = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSchedulerConfig == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout with another root type throws
            // ClassCastException here.
            return new LayoutSchedulerConfigBinding((LinearLayout) rootView, switchEnableBackgroundTest, recyclerSchedulerConfig, btnContinue);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
