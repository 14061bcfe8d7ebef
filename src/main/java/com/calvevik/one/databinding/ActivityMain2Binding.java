/*
 * Gives typed references to the views of activity_main2. inflate builds the layout, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each required child by id in a fixed
 * order and binds the included mobile-data view through its own binding class. If a child is
 * absent, bind throws and names the first missing id. Otherwise it casts the root to LinearLayout
 * and sets each field once.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.R;
import com.calvevik.one.databinding.ViewSwitchMobileDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for R.layout.activity_main2, in the form the view-binding generator gives.
 */
public final class ActivityMain2Binding implements ViewBinding {
    /**
     * Returned by getRoot and cast to LinearLayout in bind, so the layout's root must be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialToolbar topAppBar;

    public final ImageView imgLogo;

    /**
     * A binding rather than a view; its root is the included TextView.
     */
    public final ViewSwitchMobileDataBinding viewSwitchMobileData;

    public final FrameLayout fragmentContainer;

    public final ProgressBar progressBar;

    public final BottomNavigationView bottomNavigation;

    private ActivityMain2Binding(LinearLayout rootView, MaterialToolbar topAppBar, ImageView imgLogo, ViewSwitchMobileDataBinding viewSwitchMobileData, FrameLayout fragmentContainer, ProgressBar progressBar, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.imgLogo = imgLogo;
        this.viewSwitchMobileData = viewSwitchMobileData;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against one.
     */
    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so the root returned is the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMain2Binding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // Each break leaves the block, skips the constructor and falls through to the throw.
        missingId: {
            id = R.id.topAppBar;
            // findChildViewById searches below the root, so the root's own id never matches.
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }
            id = R.id.viewSwitchMobileData;
            View viewSwitchMobileDataView = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitchMobileDataView == null) {
                break missingId;
            }
            // This bind casts the found view to TextView, so the included layout's root must be a
            // TextView.
            ViewSwitchMobileDataBinding viewSwitchMobileData = ViewSwitchMobileDataBinding.bind(viewSwitchMobileDataView);
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            // Reached only when all six children were found.
            return new ActivityMain2Binding((LinearLayout) rootView, topAppBar, imgLogo, viewSwitchMobileData, fragmentContainer, progressBar, bottomNavigation);
        }
        // getResourceName gives the package:id/name form, for example
        // com.calvevik.one:id/fragment_container.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view is reported as a NullPointerException when bind is
        // called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
