/*
 * Gives typed references to the views of activity_main. inflate builds the layout detached, adds
 * it to the parent if asked, and passes the root to bind. bind treats the root itself as the
 * drawer, then looks up eight required children by id in a fixed order. The first child that is
 * not found stops the lookups and raises an exception naming its id. When all are present, one
 * instance holds them.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.R;
import com.calvevik.one.core.view.CustomDrawerLayout;
import com.calvevik.one.core.view.alert.AlertDelegate;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for R.layout.activity_main, in the form the view-binding generator gives.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Must be a CustomDrawerLayout, since bind casts the root to that type.
     */
    private final CustomDrawerLayout rootView;

    /**
     * The same object as rootView, exposed under the drawer's own name.
     */
    public final CustomDrawerLayout navigationDrawer;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final FrameLayout fragmentContainer;

    public final FrameLayout onboardingFragmentContainer;

    /**
     * Found like the other children, so AlertDelegate must be a View subclass placed in the
     * layout.
     */
    public final AlertDelegate alertDelegate;

    /**
     * The lookup searches the whole tree under the root, so the drawer's navigation view is found
     * even when nested.
     */
    public final NavigationView navigationView;

    public final TextView tvVersion;

    public final TextView tvCopyright;

    private ActivityMainBinding(CustomDrawerLayout rootView, CustomDrawerLayout navigationDrawer, Toolbar tbToolbar, TextView toolbarTitle, FrameLayout fragmentContainer, FrameLayout onboardingFragmentContainer, AlertDelegate alertDelegate, NavigationView navigationView, TextView tvVersion, TextView tvCopyright) {
        this.rootView = rootView;
        this.navigationDrawer = navigationDrawer;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.fragmentContainer = fragmentContainer;
        this.onboardingFragmentContainer = onboardingFragmentContainer;
        this.alertDelegate = alertDelegate;
        this.navigationView = navigationView;
        this.tvVersion = tvVersion;
        this.tvCopyright = tvCopyright;
    }

    @Override
    public CustomDrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root keeps no parent's layout parameters.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent passed as false here, the returned root is the layout's root and not
        // the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            // The root is cast rather than looked up, so it cannot be missing; a root of another
            // type throws ClassCastException before any lookup.
            CustomDrawerLayout navigationDrawer = (CustomDrawerLayout) rootView;
            id = R.id.tb_toolbar;
            // Only the root's descendants are searched.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                // A break jumps past the constructor to the code that reports the missing id.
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
            id = R.id.onboarding_fragment_container;
            FrameLayout onboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (onboardingFragmentContainer == null) {
                break missingId;
            }
            id = R.id.alert_delegate;
            AlertDelegate alertDelegate = ViewBindings.findChildViewById(rootView, id);
            if (alertDelegate == null) {
                break missingId;
            }
            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.tv_copyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the root is cast again for rootView,
            // so both fields refer to one object.
            return new ActivityMainBinding((CustomDrawerLayout) rootView, navigationDrawer, tbToolbar, toolbarTitle, fragmentContainer, onboardingFragmentContainer, alertDelegate, navigationView, tvVersion, tvCopyright);
        }
        // Turns the numeric id into a readable name such as com.calvevik.one:id/tv_version.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces when bind is called, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
