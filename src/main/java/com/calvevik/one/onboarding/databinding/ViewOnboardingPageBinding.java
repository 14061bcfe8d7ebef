/*
 * Binds the onboarding page layout, which has one required text view under a LinearLayout root.
 * inflate builds the view tree, adds it to the parent only when asked, and then passes the root to
 * bind. bind finds the text view by ID and returns a holder with it and the root. A missing text
 * view makes bind throw a NullPointerException naming the ID. A root of another type fails the
 * final cast.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.onboarding.R;

/**
 * View binding for R.layout.view_onboarding_page, in the form the view-binding generator gives.
 */
public final class ViewOnboardingPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvPage;

    /**
     * Private, so instances come only from bind with a found tvPage.
     */
    private ViewOnboardingPageBinding(LinearLayout rootView, TextView tvPage) {
        this.rootView = rootView;
        this.tvPage = tvPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewOnboardingPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewOnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it below, and only if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_onboarding_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewOnboardingPageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_page;
            TextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }
            // The root is cast after the lookup, so a missing child is reported before a wrong
            // root type.
            return new ViewOnboardingPageBinding((LinearLayout) rootView, tvPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
