/*
 * Binds the charts screen's views. inflate inflates activity_charts, attaches it to the parent
 * only on request, and passes it to bind. bind looks up the nine child views in a fixed order. If
 * all are found, it wraps them with the root, which it casts to LinearLayout. The first one it
 * cannot find ends the lookup with a NullPointerException that names its resource.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calvevik.one.charting.R;
import com.calvevik.one.charting.presentation.view.DataSourceHeaderView;
import com.calvevik.one.charting.presentation.view.DataSourceToggleView;
import com.calvevik.one.charting.presentation.view.PeriodHeaderView;
import com.calvevik.one.charting.presentation.view.PeriodToggleView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for R.layout.activity_charts, in the form the view-binding generator gives.
 */
public final class ActivityChartsBinding implements ViewBinding {
    /**
     * bind casts the inflated root to this type, so the layout's root element must be a
     * LinearLayout; otherwise bind throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final ProgressBar toolbarProgressBar;

    public final DataSourceHeaderView headerDataSource;

    public final DataSourceToggleView dataSourceToggle;

    public final PeriodHeaderView headerPeriod;

    public final PeriodToggleView periodToggleView;

    public final TabLayout chartTabs;

    public final ViewPager chartPager;

    /**
     * Private: instances come only from bind, and only after every view has been found, so none of
     * the public fields is ever null.
     */
    private ActivityChartsBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, ProgressBar toolbarProgressBar, DataSourceHeaderView headerDataSource, DataSourceToggleView dataSourceToggle, PeriodHeaderView headerPeriod, PeriodToggleView periodToggleView, TabLayout chartTabs, ViewPager chartPager) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarProgressBar = toolbarProgressBar;
        this.headerDataSource = headerDataSource;
        this.dataSourceToggle = dataSourceToggle;
        this.headerPeriod = headerPeriod;
        this.periodToggleView = periodToggleView;
        this.chartTabs = chartTabs;
        this.chartPager = chartPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChartsBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root element's layout_* attributes
        // until the root is added to a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityChartsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent is used here only to build the
        // layout params. The explicit addView below does the attaching. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_charts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChartsBinding bind(View rootView) {
        // id always holds the id last tried, so after a break it names the view that was missing.
        int id;
        // Each null result breaks out of this labelled block to the error path. The return at the
        // end of the block runs only when all nine lookups succeed.
        missingId: {
            id = R.id.tb_toolbar;
            // The lookups run in this order, so when several views are missing the error names the
            // earliest one. For example, if both toolbar_title and chart_pager are absent, the
            // message names toolbar_title.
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
            id = R.id.header_data_source;
            DataSourceHeaderView headerDataSource = ViewBindings.findChildViewById(rootView, id);
            if (headerDataSource == null) {
                break missingId;
            }
            id = R.id.data_source_toggle;
            DataSourceToggleView dataSourceToggle = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceToggle == null) {
                break missingId;
            }
            id = R.id.header_period;
            PeriodHeaderView headerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (headerPeriod == null) {
                break missingId;
            }
            id = R.id.period_toggle_view;
            PeriodToggleView periodToggleView = ViewBindings.findChildViewById(rootView, id);
            if (periodToggleView == null) {
                break missingId;
            }
            id = R.id.chart_tabs;
            TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
            if (chartTabs == null) {
                break missingId;
            }
            id = R.id.chart_pager;
            ViewPager chartPager = ViewBindings.findChildViewById(rootView, id);
            if (chartPager == null) {
                break missingId;
            }
            // The result bundles the root and the nine views found above, in the constructor's
            // parameter order.
            return new ActivityChartsBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, toolbarProgressBar, headerDataSource, dataSourceToggle, headerPeriod, periodToggleView, chartTabs, chartPager);
        }
        // getResourceName gives the full "package:id/entry" name, for example one ending in
        // ":id/chart_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
