/*
 * Binds the chart page's views. inflate inflates fragment_chart, adds it to the parent only on
 * request, and calls bind. bind looks up the ten child views by id, in field order. If all are
 * present, it returns them with the root cast to LinearLayout. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.calvevik.one.charting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.charting.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for R.layout.fragment_chart, in the form the view-binding generator gives.
 */
public final class FragmentChartBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts the view it is given to this type.
     */
    private final LinearLayout rootView;

    public final BarChart barChart;

    public final PieChart pieChart;

    public final TextView tvNoResults;

    public final LinearLayout averageContainer;

    public final TextView averageTitle;

    public final TextView averageValue;

    public final TextView averageUnit;

    /**
     * This is held as a plain View, so the layout may use any view type for it.
     */
    public final View chartListDivider;

    public final FrameLayout recyclerContainer;

    public final RecyclerView recyclerView;

    /**
     * Private: bind is the only caller, so every field is always set once an instance exists.
     */
    private FragmentChartBinding(LinearLayout rootView, BarChart barChart, PieChart pieChart, TextView tvNoResults, LinearLayout averageContainer, TextView averageTitle, TextView averageValue, TextView averageUnit, View chartListDivider, FrameLayout recyclerContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.tvNoResults = tvNoResults;
        this.averageContainer = averageContainer;
        this.averageTitle = averageTitle;
        this.averageValue = averageValue;
        this.averageUnit = averageUnit;
        this.chartListDivider = chartListDivider;
        this.recyclerContainer = recyclerContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not applied until some
        // parent adopts the view.
        return inflate(inflater, null, false);
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so there is a single addView below. A null
        // parent with attachToParent true fails at that addView.
        View root = inflater.inflate(R.layout.fragment_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChartBinding bind(View rootView) {
        // id is updated before each lookup, so after a break it still holds the id that came back
        // null.
        int id;
        // Any missing view jumps past the return to the throw below. The constructor runs only
        // when all ten views have been found.
        missingId: {
            id = R.id.bar_chart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }
            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.tv_no_results;
            TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) {
                break missingId;
            }
            id = R.id.average_container;
            // Lookups only check that each id exists somewhere under the root. They do not check
            // that the average views sit inside averageContainer.
            LinearLayout averageContainer = ViewBindings.findChildViewById(rootView, id);
            if (averageContainer == null) {
                break missingId;
            }
            id = R.id.average_title;
            TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageTitle == null) {
                break missingId;
            }
            id = R.id.average_value;
            TextView averageValue = ViewBindings.findChildViewById(rootView, id);
            if (averageValue == null) {
                break missingId;
            }
            id = R.id.average_unit;
            TextView averageUnit = ViewBindings.findChildViewById(rootView, id);
            if (averageUnit == null) {
                break missingId;
            }
            id = R.id.chart_list_divider;
            View chartListDivider = ViewBindings.findChildViewById(rootView, id);
            if (chartListDivider == null) {
                break missingId;
            }
            id = R.id.recycler_container;
            FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContainer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // For example, a layout with no recycler_view passes the nine checks above, then
            // breaks here, so the error names recycler_view.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentChartBinding((LinearLayout) rootView, barChart, pieChart, tvNoResults, averageContainer, averageTitle, averageValue, averageUnit, chartListDivider, recyclerContainer, recyclerView);
        }
        // The resource name has the form "package:id/entry", which makes the message show the
        // entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
