/*
 * Binds the layout_map screen to typed fields: a com.google.android.gms.maps MapView, a
 * bottom-sheet frame, a LifecycleAwareRecyclerView of results and two included sub-layouts. bind
 * walks banner, bottomSheet, map, recyclerResults and viewNoResults in that order, wrapping the
 * included ones in their own bindings. It returns only when all five exist. Apart from the MapView
 * class it matches LayoutHuaweiMapBinding, and both look up the same R.id names.
 */
package com.calvevik.one.maps.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.calvevik.one.core.databinding.ViewExpandableBannerBinding;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.maps.v2.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewExpandableBannerBinding banner;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MapView map;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerResults;

  @NonNull
  public final ViewNoMapsResultsBinding viewNoResults;

  private LayoutMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewExpandableBannerBinding banner, @NonNull FrameLayout bottomSheet,
      @NonNull MapView map, @NonNull LifecycleAwareRecyclerView recyclerResults,
      @NonNull ViewNoMapsResultsBinding viewNoResults) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomSheet = bottomSheet;
    this.map = map;
    this.recyclerResults = recyclerResults;
    this.viewNoResults = viewNoResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Because attaching happens afterwards
    // through addView, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner binding is built before bottomSheet is checked, so any error from binding the
      // banner's own children comes first.
      ViewExpandableBannerBinding bannerBinding = ViewExpandableBannerBinding.bind(banner);

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recyclerResults;
      LifecycleAwareRecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      id = R.id.viewNoResults;
      View viewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResults == null) {
        break missingId;
      }
      // A missing child inside this subtree is reported by ViewNoMapsResultsBinding with that
      // child's id, not with viewNoResults.
      ViewNoMapsResultsBinding viewNoResultsBinding = ViewNoMapsResultsBinding.bind(viewNoResults);

      // The CoordinatorLayout cast happens last, after every lookup has succeeded, so a root of
      // another type throws ClassCastException only here.
      return new LayoutMapBinding((CoordinatorLayout) rootView, bannerBinding, bottomSheet, map,
          recyclerResults, viewNoResultsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
