/*
 * Binds the executor screen's layout to typed fields: a toolbar, a connection header, details, a
 * scrolling container of result rows, a progress bar, a restart button container and an alert
 * delegate. inflate builds the tree and passes its root to bind. bind finds each of the twenty
 * views by id in a fixed order and throws on the first one missing. The executor row helpers reach
 * these views by the same names through activity.binding, so renaming or retyping a field means
 * changing the layout and those helpers together.
 */
package com.calvevik.one.executor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.view.DetailsView;
import com.calvevik.one.core.view.HeaderView;
import com.calvevik.one.core.view.SingleResultRowView;
import com.calvevik.one.core.view.TargetServerView;
import com.calvevik.one.core.view.alert.AlertDelegate;
import com.calvevik.one.executor.R;

/**
 * View binding for R.layout.activity_executor, in the form the view-binding generator gives.
 */
public final class ActivityExecutorBinding implements ViewBinding {
    /**
     * The root itself; bind needs it to be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    /**
     * updateConnectionName binds the connection type and name here.
     */
    public final HeaderView headerView;

    public final DetailsView detailsView;

    public final ScrollView scrollView;

    public final LinearLayout executorContainer;

    public final TargetServerView targetServerView;

    public final LinearLayout latJitPlContainer;

    /**
     * rowsFor(LATENCY) returns this row together with jitterRow and packetLossRow, so the three
     * are reset and started together. startRowFor scrolls to this row, the first of the three.
     */
    public final SingleResultRowView latencyRow;

    public final SingleResultRowView jitterRow;

    public final SingleResultRowView packetLossRow;

    /**
     * updateRowProgressFor writes download throughput here in the Mbps unit format. uploadRow gets
     * the same for UPLOAD.
     */
    public final SingleResultRowView downloadRow;

    public final SingleResultRowView uploadRow;

    /**
     * updateBrowsingRow writes the page load time in seconds, or the uppercased failure text, and
     * then stops this row's progress bar.
     */
    public final SingleResultRowView webGetRow;

    /**
     * During a run, updateRowProgressFor writes raw progress text here. updateStreamingRow then
     * replaces it with the matched quality label or the failure text.
     */
    public final SingleResultRowView youtubeRow;

    /**
     * onTestId writes the id here, or the empty placeholder when the id is null, and stops this
     * row's progress bar.
     */
    public final SingleResultRowView testIdRow;

    /**
     * Although the name says container, this is a ProgressBar. onStateInitialised makes it
     * VISIBLE, and onTestId makes it INVISIBLE, which keeps its space in the layout.
     */
    public final ProgressBar progressContainer;

    /**
     * onStateProgress hides this with GONE and onTestId shows it again, so restarting is offered
     * once a test id arrives.
     */
    public final FrameLayout buttonContainer;

    public final TextView tvRestartTests;

    /**
     * confirmDataUsage, retryAfterError and retryAfterNetworkAlert each call togglePanel on this
     * with false before going on.
     */
    public final AlertDelegate alertDelegate;

    /**
     * Private, because only bind creates it after all twenty lookups succeed, so no public field
     * is null.
     */
    private ActivityExecutorBinding(FrameLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, HeaderView headerView, DetailsView detailsView, ScrollView scrollView, LinearLayout executorContainer, TargetServerView targetServerView, LinearLayout latJitPlContainer, SingleResultRowView latencyRow, SingleResultRowView jitterRow, SingleResultRowView packetLossRow, SingleResultRowView downloadRow, SingleResultRowView uploadRow, SingleResultRowView webGetRow, SingleResultRowView youtubeRow, SingleResultRowView testIdRow, ProgressBar progressContainer, FrameLayout buttonContainer, TextView tvRestartTests, AlertDelegate alertDelegate) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.scrollView = scrollView;
        this.executorContainer = executorContainer;
        this.targetServerView = targetServerView;
        this.latJitPlContainer = latJitPlContainer;
        this.latencyRow = latencyRow;
        this.jitterRow = jitterRow;
        this.packetLossRow = packetLossRow;
        this.downloadRow = downloadRow;
        this.uploadRow = uploadRow;
        this.webGetRow = webGetRow;
        this.youtubeRow = youtubeRow;
        this.testIdRow = testIdRow;
        this.progressContainer = progressContainer;
        this.buttonContainer = buttonContainer;
        this.tvRestartTests = tvRestartTests;
        this.alertDelegate = alertDelegate;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static ActivityExecutorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExecutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's root rather than the parent,
        // and bind needs that root. The view is added afterwards when asked, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.activity_executor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExecutorBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step sets id before searching, so a break leaves id naming the first absent
            // view and the later views are not searched.
            id = R.id.tb_toolbar;
            // findChildViewById searches below rootView, and its result is cast to the declared
            // type here. A view of another class under this id therefore throws
            // ClassCastException.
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
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.executor_container;
            LinearLayout executorContainer = ViewBindings.findChildViewById(rootView, id);
            if (executorContainer == null) {
                break missingId;
            }
            id = R.id.target_server_view;
            TargetServerView targetServerView = ViewBindings.findChildViewById(rootView, id);
            if (targetServerView == null) {
                break missingId;
            }
            id = R.id.lat_jit_pl_container;
            LinearLayout latJitPlContainer = ViewBindings.findChildViewById(rootView, id);
            if (latJitPlContainer == null) {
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
            id = R.id.test_id_row;
            SingleResultRowView testIdRow = ViewBindings.findChildViewById(rootView, id);
            if (testIdRow == null) {
                break missingId;
            }
            id = R.id.progress_container;
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.button_container;
            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.tv_restart_tests;
            TextView tvRestartTests = ViewBindings.findChildViewById(rootView, id);
            if (tvRestartTests == null) {
                break missingId;
            }
            id = R.id.alert_delegate;
            AlertDelegate alertDelegate = ViewBindings.findChildViewById(rootView, id);
            if (alertDelegate == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException even after
            // every lookup has succeeded.
            return new ActivityExecutorBinding((FrameLayout) rootView, tbToolbar, toolbarTitle, headerView, detailsView, scrollView, executorContainer, targetServerView, latJitPlContainer, latencyRow, jitterRow, packetLossRow, downloadRow, uploadRow, webGetRow, youtubeRow, testIdRow, progressContainer, buttonContainer, tvRestartTests, alertDelegate);
        }
        // getResourceName gives the missing id's full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
