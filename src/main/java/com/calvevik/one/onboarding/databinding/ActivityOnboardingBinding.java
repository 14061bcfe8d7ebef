/*
 * Holds the onboarding screen's toolbar, title text and fragment container, found under one
 * LinearLayout root. inflate produces the view and passes it to bind. bind resolves the three ids
 * in order and returns a binding only when all three are present.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.onboarding.R;

/**
 * View binding for R.layout.activity_onboarding, in the form the view-binding generator gives.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final FrameLayout fragmentContainer;

    /**
     * Only bind calls this, after all three lookups have returned views, so the public fields are
     * never null.
     */
    private ActivityOnboardingBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so the returned view is the layout root. A given
     * parent still shapes its layout params, and parent must be non-null when attachToParent is
     * true.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view.
        // For a layout without toolbar_title, the message names that id and fragment_container is
        // never looked up.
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
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new ActivityOnboardingBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
