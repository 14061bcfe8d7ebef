/*
 * Gives typed references to the views of activity_data_cap, a layout that uses several custom
 * views from the datacap module. inflate builds the layout detached, adds it to a parent if asked,
 * and passes the root to bind. bind looks up the ten required children by id in a fixed order,
 * stops at the first one it cannot find, and throws an exception naming it. When all are present,
 * it casts the root to LinearLayout and stores every view in one instance.
 */
package com.calvevik.one.datacap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.datacap.R;
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView;
import com.calvevik.one.datacap.presentation.view.DataCapPanelView;
import com.calvevik.one.datacap.presentation.view.DataUsageView;
import com.calvevik.one.datacap.presentation.view.ResetHeaderView;
import com.calvevik.one.datacap.presentation.view.ResetPanelView;

/**
 * View binding for R.layout.activity_data_cap, in the form the view-binding generator gives.
 */
public final class ActivityDataCapBinding implements ViewBinding {
    /**
     * Returned by getRoot, and it must be a LinearLayout because bind casts it.
     */
    private final LinearLayout rootView;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final LinearLayout dataCapContainer;

    /**
     * Holds the switch as found in the layout; this class attaches no listener.
     */
    public final SwitchCompat switchDataCap;

    /**
     * These custom views are found by id like plain views, so each must extend View.
     */
    public final DataCapHeaderView dataCapHeader;

    public final DataCapPanelView dataCapPanel;

    public final ResetHeaderView resetDayHeader;

    public final ResetPanelView resetPanel;

    /**
     * Both usage fields share the DataUsageView type and differ only by id.
     */
    public final DataUsageView monthlyUsageView;

    public final DataUsageView totalUsageView;

    private ActivityDataCapBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, LinearLayout dataCapContainer, SwitchCompat switchDataCap, DataCapHeaderView dataCapHeader, DataCapPanelView dataCapPanel, ResetHeaderView resetDayHeader, ResetPanelView resetPanel, DataUsageView monthlyUsageView, DataUsageView totalUsageView) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.dataCapContainer = dataCapContainer;
        this.switchDataCap = switchDataCap;
        this.dataCapHeader = dataCapHeader;
        this.dataCapPanel = dataCapPanel;
        this.resetDayHeader = resetDayHeader;
        this.resetPanel = resetPanel;
        this.monthlyUsageView = monthlyUsageView;
        this.totalUsageView = totalUsageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActivityDataCapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDataCapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource comes from the datacap module's R, not the app's.
        View root = inflater.inflate(R.layout.activity_data_cap, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        // Any missing view makes this call throw before the binding exists.
        return bind(root);
    }

    public static ActivityDataCapBinding bind(View rootView) {
        // Holds the id last looked up, so after a break it names the missing view.
        int id;
        // Each break leaves the block early and skips construction.
        missingId: {
            id = R.id.tb_toolbar;
            // Searches only the root's descendants.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.data_cap_container;
            // A view with this id that is not a LinearLayout fails when the result is assigned.
            LinearLayout dataCapContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataCapContainer == null) {
                break missingId;
            }
            id = R.id.switch_data_cap;
            SwitchCompat switchDataCap = ViewBindings.findChildViewById(rootView, id);
            if (switchDataCap == null) {
                break missingId;
            }
            id = R.id.data_cap_header;
            DataCapHeaderView dataCapHeader = ViewBindings.findChildViewById(rootView, id);
            if (dataCapHeader == null) {
                break missingId;
            }
            id = R.id.data_cap_panel;
            DataCapPanelView dataCapPanel = ViewBindings.findChildViewById(rootView, id);
            if (dataCapPanel == null) {
                break missingId;
            }
            id = R.id.reset_day_header;
            ResetHeaderView resetDayHeader = ViewBindings.findChildViewById(rootView, id);
            if (resetDayHeader == null) {
                break missingId;
            }
            id = R.id.reset_panel;
            ResetPanelView resetPanel = ViewBindings.findChildViewById(rootView, id);
            if (resetPanel == null) {
                break missingId;
            }
            id = R.id.monthly_usage_view;
            DataUsageView monthlyUsageView = ViewBindings.findChildViewById(rootView, id);
            if (monthlyUsageView == null) {
                break missingId;
            }
            id = R.id.total_usage_view;
            DataUsageView totalUsageView = ViewBindings.findChildViewById(rootView, id);
            if (totalUsageView == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded.
            return new ActivityDataCapBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, dataCapContainer, switchDataCap, dataCapHeader, dataCapPanel, resetDayHeader, resetPanel, monthlyUsageView, totalUsageView);
        }
        // Produces a name such as com.calvevik.one.datacap:id/reset_panel for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException raised by bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
