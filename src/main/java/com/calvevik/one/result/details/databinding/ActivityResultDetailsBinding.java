/*
 * Gives typed fields for every view of the result details screen: toolbar, header and details
 * views, a set of result rows, containers for sharing and the map, a no-location message and two
 * logos. inflate builds the tree, attaches it only when asked, and passes the root to bind. bind
 * looks up eighteen children in a fixed order, from the toolbar down to the company logo. The
 * first absent child stops binding with a NullPointerException naming its resource, so no holder
 * is ever returned with a view missing.
 */
package com.calvevik.one.result.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.view.DetailsView;
import com.calvevik.one.core.view.HeaderView;
import com.calvevik.one.core.view.SingleResultRowView;
import com.calvevik.one.result.details.R;

/**
 * View binding for R.layout.activity_result_details, in the form the view-binding generator gives.
 */
public final class ActivityResultDetailsBinding implements ViewBinding {
    /**
     * Not found by ID; it is the view passed to bind, cast at the end.
     */
    private final LinearLayout rootView;

    /**
     * The androidx Toolbar type, so a view of another class with this ID fails the assignment in
     * bind.
     */
    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final HeaderView headerView;

    public final DetailsView detailsView;

    public final LinearLayout executorContainer;

    /**
     * This and the seven fields after it are SingleResultRowView rows, looked up in this same
     * order in bind.
     */
    public final SingleResultRowView testIdRow;

    public final SingleResultRowView latencyRow;

    public final SingleResultRowView jitterRow;

    public final SingleResultRowView packetLossRow;

    public final SingleResultRowView downloadRow;

    public final SingleResultRowView uploadRow;

    public final SingleResultRowView webGetRow;

    public final SingleResultRowView youtubeRow;

    /**
     * Only its presence is checked in bind; what goes into it is up to callers.
     */
    public final FrameLayout sharingFragmentContainer;

    public final FrameLayout mapContainer;

    /**
     * Required like every other child, so a layout variant without it cannot be bound.
     */
    public final TextView tvNoLocation;

    public final ImageView logoImage;

    public final ImageView ivCompanyLogo;

    /**
     * Argument order matches the field order and the lookup order in bind, so adding a view means
     * changing all three together.
     */
    private ActivityResultDetailsBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, HeaderView headerView, DetailsView detailsView, LinearLayout executorContainer, SingleResultRowView testIdRow, SingleResultRowView latencyRow, SingleResultRowView jitterRow, SingleResultRowView packetLossRow, SingleResultRowView downloadRow, SingleResultRowView uploadRow, SingleResultRowView webGetRow, SingleResultRowView youtubeRow, FrameLayout sharingFragmentContainer, FrameLayout mapContainer, TextView tvNoLocation, ImageView logoImage, ImageView ivCompanyLogo) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.executorContainer = executorContainer;
        this.testIdRow = testIdRow;
        this.latencyRow = latencyRow;
        this.jitterRow = jitterRow;
        this.packetLossRow = packetLossRow;
        this.downloadRow = downloadRow;
        this.uploadRow = uploadRow;
        this.webGetRow = webGetRow;
        this.youtubeRow = youtubeRow;
        this.sharingFragmentContainer = sharingFragmentContainer;
        this.mapContainer = mapContainer;
        this.tvNoLocation = tvNoLocation;
        this.logoImage = logoImage;
        this.ivCompanyLogo = ivCompanyLogo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityResultDetailsBinding inflate(LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityResultDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it is used for adding only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_result_details, parent, false);
        // attachToParent true needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultDetailsBinding bind(View rootView) {
        // Holds the ID of the view being looked up, so after a break it identifies the missing
        // one.
        int id;
        missingId: {
            // Lookups run top to bottom and only the first gap is reported; e.g. if both
            // latency_row and youtube_row are absent, the message names latency_row.
            id = R.id.tb_toolbar;
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.header_view;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.details_view;
            DetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }
            id = R.id.executor_container;
            LinearLayout executorContainer = ViewBindings.findChildViewById(rootView, id);
            if (executorContainer == null) {
                break missingId;
            }
            // Each row is checked the same way; any absent row ends binding just as the views
            // above do.
            id = R.id.test_id_row;
            SingleResultRowView testIdRow = ViewBindings.findChildViewById(rootView, id);
            if (testIdRow == null) {
                break missingId;
            }
            id = R.id.latency_row;
            SingleResultRowView latencyRow = ViewBindings.findChildViewById(rootView, id);
            if (latencyRow == null) {
                break missingId;
            }
            id = R.id.jitter_row;
            SingleResultRowView jitterRow = ViewBindings.findChildViewById(rootView, id);
            if (jitterRow == null) {
                break missingId;
            }
            id = R.id.packet_loss_row;
            SingleResultRowView packetLossRow = ViewBindings.findChildViewById(rootView, id);
            if (packetLossRow == null) {
                break missingId;
            }
            id = R.id.download_row;
            SingleResultRowView downloadRow = ViewBindings.findChildViewById(rootView, id);
            if (downloadRow == null) {
                break missingId;
            }
            id = R.id.upload_row;
            SingleResultRowView uploadRow = ViewBindings.findChildViewById(rootView, id);
            if (uploadRow == null) {
                break missingId;
            }
            id = R.id.web_get_row;
            SingleResultRowView webGetRow = ViewBindings.findChildViewById(rootView, id);
            if (webGetRow == null) {
                break missingId;
            }
            id = R.id.youtube_row;
            SingleResultRowView youtubeRow = ViewBindings.findChildViewById(rootView, id);
            if (youtubeRow == null) {
                break missingId;
            }
            // The two containers and everything after them are also required; none is optional.
            id = R.id.sharing_fragment_container;
            FrameLayout sharingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (sharingFragmentContainer == null) {
                break missingId;
            }
            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.tv_no_location;
            TextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLocation == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.iv_company_logo;
            ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }
            // The root is cast last, so a wrong root type surfaces as ClassCastException only
            // after all eighteen children were found.
            return new ActivityResultDetailsBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, headerView, detailsView, executorContainer, testIdRow, latencyRow, jitterRow, packetLossRow, downloadRow, uploadRow, webGetRow, youtubeRow, sharingFragmentContainer, mapContainer, tvNoLocation, logoImage, ivCompanyLogo);
        }
        // Reached only through a break; getResourceName gives a name of the form package:id/entry
        // for the last id set.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException even though the cause is a missing view, so
        // callers that catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
