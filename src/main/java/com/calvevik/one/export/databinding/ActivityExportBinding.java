/*
 * Binds the export screen's layout to typed fields: a toolbar, two export check views, start and
 * end date pickers with labels and dividers, a range count, an export type radio group with file
 * and email buttons, an export action text, a rationale text and a processing overlay. inflate
 * builds the tree and passes its root to bind. bind takes the root as rootContainer, then finds
 * the other seventeen views by id in a fixed order and throws on the first one missing.
 */
package com.calvevik.one.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.export.R;
import com.calvevik.one.export.presentation.view.DatePickerView;
import com.calvevik.one.export.presentation.view.ExportCheckView;

/**
 * View binding for R.layout.activity_export, in the form the view-binding generator gives.
 */
public final class ActivityExportBinding implements ViewBinding {
    /**
     * Returned by getRoot. rootContainer holds the same object.
     */
    private final CoordinatorLayout rootView;

    /**
     * Not looked up, because bind takes it straight from the root, so it is the same view getRoot
     * returns.
     */
    public final CoordinatorLayout rootContainer;

    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    public final ExportCheckView checkExportAll;

    public final ExportCheckView checkExportRange;

    public final TextView startDateLabel;

    public final DatePickerView startDate;

    /**
     * Typed as plain View, so a view of any class under this id is accepted and only its presence
     * is checked.
     */
    public final View startDateDivider;

    public final TextView endDateLabel;

    public final DatePickerView endDate;

    public final View endDateDivider;

    public final TextView rangeCount;

    public final RadioGroup rgExportType;

    /**
     * rbFile and rbEmail are found from the root like every other view, not by searching inside
     * rgExportType.
     */
    public final RadioButton rbFile;

    public final RadioButton rbEmail;

    public final TextView tvExport;

    public final TextView dataExportRationale;

    public final FrameLayout processingOverlay;

    /**
     * Private, because bind creates it only after all seventeen lookups succeed, so no public
     * field is null.
     */
    private ActivityExportBinding(CoordinatorLayout rootView, CoordinatorLayout rootContainer, Toolbar tbToolbar, TextView toolbarTitle, ExportCheckView checkExportAll, ExportCheckView checkExportRange, TextView startDateLabel, DatePickerView startDate, View startDateDivider, TextView endDateLabel, DatePickerView endDate, View endDateDivider, TextView rangeCount, RadioGroup rgExportType, RadioButton rbFile, RadioButton rbEmail, TextView tvExport, TextView dataExportRationale, FrameLayout processingOverlay) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.checkExportAll = checkExportAll;
        this.checkExportRange = checkExportRange;
        this.startDateLabel = startDateLabel;
        this.startDate = startDate;
        this.startDateDivider = startDateDivider;
        this.endDateLabel = endDateLabel;
        this.endDate = endDate;
        this.endDateDivider = endDateDivider;
        this.rangeCount = rangeCount;
        this.rgExportType = rgExportType;
        this.rbFile = rbFile;
        this.rbEmail = rbEmail;
        this.tvExport = tvExport;
        this.dataExportRationale = dataExportRationale;
        this.processingOverlay = processingOverlay;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static ActivityExportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's root rather than the parent,
        // and bind needs that root. The view is added afterwards when asked, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.activity_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExportBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
            // ClassCastException rather than the missing-view exception.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;
            // Each step sets id before searching, so a break leaves id naming the first absent
            // view and the later views are not searched.
            id = R.id.tb_toolbar;
            // The found view is cast to the declared type on assignment, so a view of a different
            // class under this id throws ClassCastException.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.check_export_all;
            ExportCheckView checkExportAll = ViewBindings.findChildViewById(rootView, id);
            if (checkExportAll == null) {
                break missingId;
            }
            id = R.id.check_export_range;
            ExportCheckView checkExportRange = ViewBindings.findChildViewById(rootView, id);
            if (checkExportRange == null) {
                break missingId;
            }
            id = R.id.start_date_label;
            TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (startDateLabel == null) {
                break missingId;
            }
            id = R.id.start_date;
            DatePickerView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.start_date_divider;
            View startDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (startDateDivider == null) {
                break missingId;
            }
            id = R.id.end_date_label;
            TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (endDateLabel == null) {
                break missingId;
            }
            id = R.id.end_date;
            DatePickerView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.end_date_divider;
            View endDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (endDateDivider == null) {
                break missingId;
            }
            id = R.id.range_count;
            TextView rangeCount = ViewBindings.findChildViewById(rootView, id);
            if (rangeCount == null) {
                break missingId;
            }
            id = R.id.rg_export_type;
            RadioGroup rgExportType = ViewBindings.findChildViewById(rootView, id);
            if (rgExportType == null) {
                break missingId;
            }
            id = R.id.rb_file;
            RadioButton rbFile = ViewBindings.findChildViewById(rootView, id);
            if (rbFile == null) {
                break missingId;
            }
            id = R.id.rb_email;
            RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
            if (rbEmail == null) {
                break missingId;
            }
            id = R.id.tv_export;
            TextView tvExport = ViewBindings.findChildViewById(rootView, id);
            if (tvExport == null) {
                break missingId;
            }
            id = R.id.data_export_rationale;
            TextView dataExportRationale = ViewBindings.findChildViewById(rootView, id);
            if (dataExportRationale == null) {
                break missingId;
            }
            id = R.id.processing_overlay;
            FrameLayout processingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (processingOverlay == null) {
                break missingId;
            }
            // rootView is passed twice, once as the private root and once as rootContainer.
            return new ActivityExportBinding((CoordinatorLayout) rootView, rootContainer, tbToolbar, toolbarTitle, checkExportAll, checkExportRange, startDateLabel, startDate, startDateDivider, endDateLabel, endDate, endDateDivider, rangeCount, rgExportType, rbFile, rbEmail, tvExport, dataExportRationale, processingOverlay);
        }
        // getResourceName gives the missing id's package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
