/*
 * Wraps the onboarding data-settings layout: a LinearLayout root with a DataToggleView and a next
 * button. Either inflate overload ends in bind, which finds both views by id and returns a binding
 * or throws, naming the first absent one.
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
import com.calvevik.one.onboarding.presentation.view.DataToggleView;

/**
 * View binding for R.layout.activity_onboarding_data_settings, in the form the view-binding generator gives.
 */
public final class ActivityOnboardingDataSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DataToggleView dataToggle;

    public final Button nextButton;

    private ActivityOnboardingDataSettingsBinding(LinearLayout rootView, DataToggleView dataToggle, Button nextButton) {
        this.rootView = rootView;
        this.dataToggle = dataToggle;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from its layout_ attributes.
     */
    public static ActivityOnboardingDataSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingDataSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_data_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingDataSettingsBinding bind(View rootView) {
        int id;
        // If data_toggle is absent, the block breaks there with id still holding R.id.data_toggle,
        // and next_button is not searched.
        missingId: {
            id = R.id.data_toggle;
            DataToggleView dataToggle = ViewBindings.findChildViewById(rootView, id);
            if (dataToggle == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new ActivityOnboardingDataSettingsBinding((LinearLayout) rootView, dataToggle, nextButton);
        }
        // The exception text ends with the full resource name of the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
