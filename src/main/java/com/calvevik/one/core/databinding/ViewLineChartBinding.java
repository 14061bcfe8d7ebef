/*
 * Wraps the view_line_chart layout, a FrameLayout holding one LineChart, in a holder with typed
 * fields. inflate builds the layout and passes its root to bind. bind returns the holder when the
 * chart is found by id and otherwise throws a NullPointerException naming the id.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * View binding for R.layout.view_line_chart, in the form the view-binding generator gives.
 */
public final class ViewLineChartBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LineChart dataChart;

    private ViewLineChartBinding(FrameLayout rootView, LineChart dataChart) {
        this.rootView = rootView;
        this.dataChart = dataChart;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLineChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLineChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens next, so
        // the call returns the chart's own root.
        View root = inflater.inflate(R.layout.view_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLineChartBinding bind(View rootView) {
        int id;
        // With a single lookup, the labelled block exists only to reach the shared error path
        // below.
        missingId: {
            id = R.id.data_chart;
            LineChart dataChart = ViewBindings.findChildViewById(rootView, id);
            if (dataChart == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ViewLineChartBinding((FrameLayout) rootView, dataChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
