/*
 * Binds the speed-test history layout to typed fields: a NestedScrollView root holding a run-test
 * button, a bar chart, an empty-state group with its texts, a y-axis label and a results list.
 * inflate builds the view tree from R.layout.layout_speed_test_history and hands it to bind. bind
 * looks up every child by id and throws if one is absent, so a binding only exists with all fields
 * set. Callers read the public fields and getRoot, and nothing here changes after construction.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.testHistory.R;

public final class LayoutSpeedTestHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRunTest;

  @NonNull
  public final BarChart chartResults;

  @NonNull
  public final ConstraintLayout layoutNoTests;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerSpeedTestHistory;

  @NonNull
  public final TextView txtNoTestsCopy;

  @NonNull
  public final TextView txtNoTestsTitle;

  @NonNull
  public final TextView txtYLabel;

  private LayoutSpeedTestHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnRunTest, @NonNull BarChart chartResults,
      @NonNull ConstraintLayout layoutNoTests, @NonNull NestedScrollView nestedScrollView,
      @NonNull LifecycleAwareRecyclerView recyclerSpeedTestHistory,
      @NonNull TextView txtNoTestsCopy, @NonNull TextView txtNoTestsTitle,
      @NonNull TextView txtYLabel) {
    this.rootView = rootView;
    this.btnRunTest = btnRunTest;
    this.chartResults = chartResults;
    this.layoutNoTests = layoutNoTests;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSpeedTestHistory = recyclerSpeedTestHistory;
    this.txtNoTestsCopy = txtNoTestsCopy;
    this.txtNoTestsTitle = txtNoTestsTitle;
    this.txtYLabel = txtYLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attachToRoot is
    // false. The view is added by hand below so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_speed_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedTestHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the exception with id still
    // holding the id that was not found. The order of lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.chartResults;
      BarChart chartResults = ViewBindings.findChildViewById(rootView, id);
      if (chartResults == null) {
        break missingId;
      }

      id = R.id.layoutNoTests;
      ConstraintLayout layoutNoTests = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTests == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view, so nestedScrollView and
      // rootView hold the same object. A root of any other type fails with ClassCastException at
      // this cast.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerSpeedTestHistory;
      LifecycleAwareRecyclerView recyclerSpeedTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpeedTestHistory == null) {
        break missingId;
      }

      id = R.id.txtNoTestsCopy;
      TextView txtNoTestsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsCopy == null) {
        break missingId;
      }

      id = R.id.txtNoTestsTitle;
      TextView txtNoTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsTitle == null) {
        break missingId;
      }

      id = R.id.txtYLabel;
      TextView txtYLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtYLabel == null) {
        break missingId;
      }

      return new LayoutSpeedTestHistoryBinding((NestedScrollView) rootView, btnRunTest, chartResults,
          layoutNoTests, nestedScrollView, recyclerSpeedTestHistory, txtNoTestsCopy,
          txtNoTestsTitle, txtYLabel);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads like
    // ...:id/txtYLabel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
