/*
 * Holds typed references to the web activity layout's views: a toolbar with its title, a progress
 * bar and a web view under a root LinearLayout. inflate builds the hierarchy and hands it to bind.
 * bind looks each view up by id and throws with the missing id's resource name when one is absent.
 */
package com.calvevik.one.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.web.R;

/**
 * View binding for R.layout.activity_web, in the form the view-binding generator gives.
 */
public final class ActivityWebBinding implements ViewBinding {
    /**
     * The same object as rootContainer; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final LinearLayout rootContainer;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final ProgressBar webProgress;

    public final WebView genericWebView;

    /**
     * Private, so instances come only from bind, once every view has been found.
     */
    private ActivityWebBinding(LinearLayout rootView, LinearLayout rootContainer, Toolbar tbToolbar, TextView toolbarTitle, ProgressBar webProgress, WebView genericWebView) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.webProgress = webProgress;
        this.genericWebView = genericWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params that the layout file gives its root are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, and attachToParent then adds the root by hand; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still naming the view it
        // missed, so one throw covers all four lookups.
        missingId: {
            // The root itself is rootContainer, and a root of another type throws
            // ClassCastException here.
            LinearLayout rootContainer = (LinearLayout) rootView;
            id = R.id.tb_toolbar;
            // Searches the root's children and their descendants, not the root itself.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.web_progress;
            ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
            if (webProgress == null) {
                break missingId;
            }
            id = R.id.generic_web_view;
            WebView genericWebView = ViewBindings.findChildViewById(rootView, id);
            if (genericWebView == null) {
                break missingId;
            }
            // Reached only when all four lookups returned views.
            return new ActivityWebBinding((LinearLayout) rootView, rootContainer, tbToolbar, toolbarTitle, webProgress, genericWebView);
        }
        // Example: if web_progress is absent, id still holds R.id.web_progress and the message
        // names that id's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
