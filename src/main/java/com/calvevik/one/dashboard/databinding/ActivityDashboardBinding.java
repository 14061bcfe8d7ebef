/*
 * Looks up the dashboard activity's toolbar, the data source and period selectors with their
 * panels, and the fragment containers in an inflated layout, and keeps them as final fields.
 * inflate creates the view and hands it to bind. bind finds each view by id and either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * fields are set once and never change, so a binding belongs to one inflated view.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.dashboard.R;
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorPanelView;
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorView;
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorPanelView;
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorView;

/**
 * View binding for R.layout.activity_dashboard, in the form the view-binding generator gives.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    /**
     * The layout's top view, private but returned by getRoot; bind casts it to FrameLayout, so a
     * root of another type fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final ProgressBar toolbarProgressBar;

    /**
     * These are custom view types: findChildViewById returns whatever type the variable asks for,
     * so a view of another class under this id fails at runtime with ClassCastException.
     */
    public final DataSourceSelectorView dataSourceSelector;

    public final DataSourceSelectorPanelView dataSourceSelectorPanel;

    public final DataPeriodSelectorView dataPeriodSelector;

    public final DataPeriodSelectorPanelView dataPeriodSelectorPanel;

    /**
     * All six containers are required: a layout without any one of them makes bind throw.
     */
    public final FrameLayout downloadFragmentContainer;

    public final FrameLayout uploadFragmentContainer;

    public final FrameLayout latencyFragmentContainer;

    public final FrameLayout packetLossFragmentContainer;

    public final FrameLayout webGetFragmentContainer;

    public final FrameLayout fragmentContainer;

    /**
     * Private, so the only way to get a binding is through inflate or bind, which check every view
     * first.
     */
    private ActivityDashboardBinding(FrameLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, ProgressBar toolbarProgressBar, DataSourceSelectorView dataSourceSelector, DataSourceSelectorPanelView dataSourceSelectorPanel, DataPeriodSelectorView dataPeriodSelector, DataPeriodSelectorPanelView dataPeriodSelectorPanel, FrameLayout downloadFragmentContainer, FrameLayout uploadFragmentContainer, FrameLayout latencyFragmentContainer, FrameLayout packetLossFragmentContainer, FrameLayout webGetFragmentContainer, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarProgressBar = toolbarProgressBar;
        this.dataSourceSelector = dataSourceSelector;
        this.dataSourceSelectorPanel = dataSourceSelectorPanel;
        this.dataPeriodSelector = dataPeriodSelector;
        this.dataPeriodSelectorPanel = dataPeriodSelectorPanel;
        this.downloadFragmentContainer = downloadFragmentContainer;
        this.uploadFragmentContainer = uploadFragmentContainer;
        this.latencyFragmentContainer = latencyFragmentContainer;
        this.packetLossFragmentContainer = packetLossFragmentContainer;
        this.webGetFragmentContainer = webGetFragmentContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a parent until it is
     * added somewhere.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching, since inflate with true would
        // return the parent rather than this layout's root; the parent still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDashboardBinding bind(View rootView) {
        // Holds the id of the view being looked up, so after a break it names the missing one.
        int id;
        // A labelled block: any failed lookup breaks out of it to the error below, while success
        // returns from inside it.
        missingId: {
            id = R.id.tb_toolbar;
            // findChildViewById searches the root's descendants for the id and returns null if
            // none matches.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.toolbar_progress_bar;
            ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProgressBar == null) {
                break missingId;
            }
            // Lookups run in field order, so when several views are missing the error names the
            // first of them.
            id = R.id.data_source_selector;
            DataSourceSelectorView dataSourceSelector = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceSelector == null) {
                break missingId;
            }
            id = R.id.data_source_selector_panel;
            DataSourceSelectorPanelView dataSourceSelectorPanel = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceSelectorPanel == null) {
                break missingId;
            }
            id = R.id.data_period_selector;
            DataPeriodSelectorView dataPeriodSelector = ViewBindings.findChildViewById(rootView, id);
            if (dataPeriodSelector == null) {
                break missingId;
            }
            id = R.id.data_period_selector_panel;
            DataPeriodSelectorPanelView dataPeriodSelectorPanel = ViewBindings.findChildViewById(rootView, id);
            if (dataPeriodSelectorPanel == null) {
                break missingId;
            }
            id = R.id.download_fragment_container;
            FrameLayout downloadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadFragmentContainer == null) {
                break missingId;
            }
            id = R.id.upload_fragment_container;
            FrameLayout uploadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadFragmentContainer == null) {
                break missingId;
            }
            id = R.id.latency_fragment_container;
            FrameLayout latencyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (latencyFragmentContainer == null) {
                break missingId;
            }
            id = R.id.packet_loss_fragment_container;
            FrameLayout packetLossFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (packetLossFragmentContainer == null) {
                break missingId;
            }
            id = R.id.web_get_fragment_container;
            FrameLayout webGetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (webGetFragmentContainer == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Reached only when all thirteen child lookups found a view.
            return new ActivityDashboardBinding((FrameLayout) rootView, tbToolbar, toolbarTitle, toolbarProgressBar, dataSourceSelector, dataSourceSelectorPanel, dataPeriodSelector, dataPeriodSelectorPanel, downloadFragmentContainer, uploadFragmentContainer, latencyFragmentContainer, packetLossFragmentContainer, webGetFragmentContainer, fragmentContainer);
        }
        // getResourceName gives the name in package:type/entry form, such as one ending in
        // id/tb_toolbar if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps a layout that lacks a required view from producing a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
