/*
 * Gives typed access to the settings screen, a frame holding one list. inflate builds the layout
 * and passes the root to bind. bind finds the RecyclerView by id and throws, naming the id, if it
 * is missing.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.layout_settings, in the form the view-binding generator gives.
 */
public final class LayoutSettingsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The only view looked up; the frame root is cast instead.
     */
    public final RecyclerView recyclerSettings;

    private LayoutSettingsBinding(FrameLayout rootView, RecyclerView recyclerSettings) {
        this.rootView = rootView;
        this.recyclerSettings = recyclerSettings;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout parameters; the root is added to it afterwards
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerSettings;
            // null here means the inflated layout has no view with this id below the root.
            RecyclerView recyclerSettings = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSettings == null) {
                break missingId;
            }
            return new LayoutSettingsBinding((FrameLayout) rootView, recyclerSettings);
        }
        // Turns the id into its resource name, so the error says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
