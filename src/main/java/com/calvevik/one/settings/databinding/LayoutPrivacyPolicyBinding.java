/*
 * Wraps a layout whose root is the WebView that shows the privacy policy. inflate builds the
 * layout and passes it to bind. bind needs no lookup, because the root is the only bound view.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.layout_privacy_policy, in the form the view-binding generator gives.
 */
public final class LayoutPrivacyPolicyBinding implements ViewBinding {
    private final WebView rootView;

    public final WebView wvPrivacyPolicy;

    private LayoutPrivacyPolicyBinding(WebView rootView, WebView wvPrivacyPolicy) {
        this.rootView = rootView;
        this.wvPrivacyPolicy = wvPrivacyPolicy;
    }

    @Override
    public WebView getRoot() {
        return rootView;
    }

    public static LayoutPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPrivacyPolicyBinding bind(View rootView) {
        // The only check here, since no child lookup can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Passes the same view twice, so getRoot and wvPrivacyPolicy refer to one WebView; a root
        // of another type throws ClassCastException.
        return new LayoutPrivacyPolicyBinding((WebView) rootView, (WebView) rootView);
    }
}
