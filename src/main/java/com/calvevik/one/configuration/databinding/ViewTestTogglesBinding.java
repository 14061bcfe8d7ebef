/*
 * Inflates the test-toggles layout and looks up its five CheckBoxes by id, keeping them in final
 * fields for its callers. Both inflate overloads end in bind, which either returns a complete
 * binding or throws, naming the first view it could not find.
 */
package com.calvevik.one.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.configuration.R;

/**
 * View binding for R.layout.view_test_toggles, in the form the view-binding generator gives.
 */
public final class ViewTestTogglesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox cbLatency;

    public final CheckBox cbDownload;

    public final CheckBox cbUpload;

    public final CheckBox cbWebGet;

    public final CheckBox cbYoutube;

    private ViewTestTogglesBinding(LinearLayout rootView, CheckBox cbLatency, CheckBox cbDownload, CheckBox cbUpload, CheckBox cbWebGet, CheckBox cbYoutube) {
        this.rootView = rootView;
        this.cbLatency = cbLatency;
        this.cbDownload = cbDownload;
        this.cbUpload = cbUpload;
        this.cbWebGet = cbWebGet;
        this.cbYoutube = cbYoutube;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to apply the root's layout attributes.
     */
    public static ViewTestTogglesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTestTogglesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand, so bind gets the inflated
        // root rather than the parent; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_test_toggles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTestTogglesBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.cb_latency;
            // Searches the views under rootView for the id; a null result breaks out to the error
            // below.
            CheckBox cbLatency = ViewBindings.findChildViewById(rootView, id);
            if (cbLatency == null) {
                break missingId;
            }
            id = R.id.cb_download;
            CheckBox cbDownload = ViewBindings.findChildViewById(rootView, id);
            if (cbDownload == null) {
                break missingId;
            }
            id = R.id.cb_upload;
            CheckBox cbUpload = ViewBindings.findChildViewById(rootView, id);
            if (cbUpload == null) {
                break missingId;
            }
            id = R.id.cb_web_get;
            CheckBox cbWebGet = ViewBindings.findChildViewById(rootView, id);
            if (cbWebGet == null) {
                break missingId;
            }
            id = R.id.cb_youtube;
            CheckBox cbYoutube = ViewBindings.findChildViewById(rootView, id);
            if (cbYoutube == null) {
                break missingId;
            }
            // Reached only when all five views were found; a root that is not a LinearLayout fails
            // this cast.
            return new ViewTestTogglesBinding((LinearLayout) rootView, cbLatency, cbDownload, cbUpload, cbWebGet, cbYoutube);
        }
        // The message carries the resource name, not the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
