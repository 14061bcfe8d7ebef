/*
 * Gives typed access to the views of the data toggle layout. The inflate overloads build the view
 * tree and pass its root to bind, which can also be called alone on a view inflated elsewhere.
 * bind casts the root first, then looks up the two required children by ID in a fixed order, and
 * wraps all of them in one holder whose fields never change. The first child that is absent stops
 * binding with a NullPointerException naming its resource, so a layout without a required view
 * fails at bind time, not at first use.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.onboarding.R;

/**
 * View binding for R.layout.view_data_toggle, in the form the view-binding generator gives.
 */
public final class ViewDataToggleBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, cast once in bind; no child lookup backs it.
     */
    public final FrameLayout parentContainer;

    /**
     * Typed as SwitchCompat, so a view with this ID of another class makes the assignment in bind
     * throw ClassCastException.
     */
    public final SwitchCompat scLatencyToggle;

    public final View interactionProxy;

    /**
     * Private, so instances come only from bind after every child was found.
     */
    private ViewDataToggleBinding(FrameLayout rootView, FrameLayout parentContainer, SwitchCompat scLatencyToggle, View interactionProxy) {
        this.rootView = rootView;
        this.parentContainer = parentContainer;
        this.scLatencyToggle = scLatencyToggle;
        this.interactionProxy = interactionProxy;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewDataToggleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDataToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; adding it to the parent happens
        // below, and only on request.
        View root = inflater.inflate(R.layout.view_data_toggle, parent, false);
        // attachToParent true needs a non-null parent; the one-argument overload passes null with
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDataToggleBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the child not found; e.g. with
        // sc_latency_toggle present and interaction_proxy absent, the message names
        // interaction_proxy.
        missingId: {
            // Unlike the lookups, this cast runs first, so a root that is not a FrameLayout throws
            // ClassCastException before any child is checked.
            FrameLayout parentContainer = (FrameLayout) rootView;
            id = R.id.sc_latency_toggle;
            SwitchCompat scLatencyToggle = ViewBindings.findChildViewById(rootView, id);
            if (scLatencyToggle == null) {
                break missingId;
            }
            id = R.id.interaction_proxy;
            View interactionProxy = ViewBindings.findChildViewById(rootView, id);
            if (interactionProxy == null) {
                break missingId;
            }
            return new ViewDataToggleBinding((FrameLayout) rootView, parentContainer, scLatencyToggle, interactionProxy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
