/*
 * Binds the test results layout, a NestedScrollView whose one required child is a
 * LifecycleAwareRecyclerView, to typed fields. inflate builds the tree from
 * R.layout.layout_test_results and hands it to bind, which finds the list by id or throws naming
 * it.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.testHistory.R;

public final class LayoutTestResultsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerTestsResult;

  private LayoutTestResultsBinding(@NonNull NestedScrollView rootView,
      @NonNull LifecycleAwareRecyclerView recyclerTestsResult) {
    this.rootView = rootView;
    this.recyclerTestsResult = recyclerTestsResult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. The parent only
    // supplies layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.layout_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With a single lookup the labelled block still routes a miss to the shared error path, so the
    // message names recyclerTestsResult.
    missingId: {
      id = R.id.recyclerTestsResult;
      LifecycleAwareRecyclerView recyclerTestsResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestsResult == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, after the child
      // lookup has succeeded.
      return new LayoutTestResultsBinding((NestedScrollView) rootView, recyclerTestsResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
