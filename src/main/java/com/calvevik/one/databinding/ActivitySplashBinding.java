/*
 * Gives typed references to the views of activity_splash. inflate builds the layout detached, adds
 * it if asked, and calls bind. bind looks up the five required children by id in a fixed order. It
 * throws, naming the first id it cannot find, or else casts the root to LinearLayout and stores
 * each view.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.R;

/**
 * View binding for R.layout.activity_splash, in the form the view-binding generator gives.
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind, so the layout's root must be of that type.
     */
    private final LinearLayout rootView;

    public final ImageView logo;

    public final TextView versionLabel;

    public final TextView tvStatus;

    /**
     * Typed as a LinearLayout, so the view with this id must be one.
     */
    public final LinearLayout layoutDownloadingConfig;

    public final ImageView imgCalveVikLogo;

    private ActivitySplashBinding(LinearLayout rootView, ImageView logo, TextView versionLabel, TextView tvStatus, LinearLayout layoutDownloadingConfig, ImageView imgCalveVikLogo) {
        this.rootView = rootView;
        this.logo = logo;
        this.versionLabel = versionLabel;
        this.tvStatus = tvStatus;
        this.layoutDownloadingConfig = layoutDownloadingConfig;
        this.imgCalveVikLogo = imgCalveVikLogo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the result is the layout's root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // Tracks the id being looked up, so the error message can name it.
        int id;
        // A break from the block skips the constructor and reaches the throw.
        missingId: {
            id = R.id.logo;
            // Searches only below the root, so the root's own id is never matched.
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.version_label;
            TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
            if (versionLabel == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.layout_downloading_config;
            LinearLayout layoutDownloadingConfig = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownloadingConfig == null) {
                break missingId;
            }
            id = R.id.img_calve_vik_logo;
            ImageView imgCalveVikLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgCalveVikLogo == null) {
                break missingId;
            }
            // Reached only when all five views were found.
            return new ActivitySplashBinding((LinearLayout) rootView, logo, versionLabel, tvStatus, layoutDownloadingConfig, imgCalveVikLogo);
        }
        // Gives the resource name, for example com.calvevik.one:id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
