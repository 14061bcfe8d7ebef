/*
 * Holds one onboarding page's views: the page view and its skip and next buttons, under a
 * LinearLayout root. The inflate overloads build the view tree, and bind checks the three ids in
 * order, so a binding exists only with every field set.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.onboarding.R;
import com.calvevik.one.onboarding.presentation.view.OnboardingPageView;

/**
 * View binding for R.layout.fragment_onboarding, in the form the view-binding generator gives.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final OnboardingPageView pageView;

    public final Button btnSkip;

    public final Button btnNext;

    /**
     * Private; bind calls it only after all three lookups have returned views.
     */
    private FragmentOnboardingBinding(LinearLayout rootView, OnboardingPageView pageView, Button btnSkip, Button btnNext) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.btnSkip = btnSkip;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and then added by hand, so bind receives the page's
     * own root view. parent must be non-null when attachToParent is true.
     */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigning id first means a break leaves it naming the failed lookup. With btn_skip
            // absent, the error names btn_skip and btn_next is skipped.
            id = R.id.page_view;
            OnboardingPageView pageView = ViewBindings.findChildViewById(rootView, id);
            if (pageView == null) {
                break missingId;
            }
            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            return new FragmentOnboardingBinding((LinearLayout) rootView, pageView, btnSkip, btnNext);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
