/*
 * Finds the chart fragment's title text and LineChartView in its inflated layout and holds them
 * with the LinearLayout root. inflate creates the view and passes it to bind, which throws with
 * the missing id's resource name if either child is absent.
 */
package com.calvevik.one.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.view.LineChartView;
import com.calvevik.one.dashboard.R;

/**
 * View binding for R.layout.fragment_dashboard_chart, in the form the view-binding generator gives.
 */
public final class FragmentDashboardChartBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final LineChartView lineChart;

    private FragmentDashboardChartBinding(LinearLayout rootView, TextView tvTitle, LineChartView lineChart) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.lineChart = lineChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and not attaching.
     */
    public static FragmentDashboardChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below so that bind receives this layout's root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardChartBinding bind(View rootView) {
        int id;
        missingId: {
            // The title is looked up before the chart, so if both are missing the error names
            // tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.line_chart;
            LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentDashboardChartBinding((LinearLayout) rootView, tvTitle, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
