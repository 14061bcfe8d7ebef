/*
 * Binds the layout_huawei_map screen: a com.huawei.hms.maps MapView, a bottom-sheet frame, a
 * results list and two included sub-layouts, each wrapped in its own binding. bind checks the five
 * ids in declaration order and builds the nested bindings as it goes. A failure inside an included
 * layout therefore surfaces before later ids are even looked up. The structure mirrors
 * LayoutMapBinding field for field, and only the MapView type differs.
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

import com.huawei.hms.maps.MapView;
import com.calvevik.one.core.databinding.ViewExpandableBannerBinding;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.maps.v2.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHuaweiMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The banner and viewNoResults fields hold bindings of included layouts rather than views; their
   * views are reached through getRoot.
   */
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

  private LayoutHuaweiMapBinding(@NonNull CoordinatorLayout rootView,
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
  public static LayoutHuaweiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHuaweiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_huawei_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHuaweiMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // An included layout is found as a plain View and then passed to the child binding's bind,
      // which does its own lookups within that subtree.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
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
      // ViewNoMapsResultsBinding.bind needs this view to be a ConstraintLayout containing
      // btnEnableLocation, txtNoLocationPermissionCopy, txtNoResultsCopy and txtTitle. If one is
      // missing, its NullPointerException names that child rather than viewNoResults.
      View viewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResults == null) {
        break missingId;
      }
      ViewNoMapsResultsBinding viewNoResultsBinding = ViewNoMapsResultsBinding.bind(viewNoResults);

      return new LayoutHuaweiMapBinding((CoordinatorLayout) rootView, bannerBinding, bottomSheet,
          map, recyclerResults, viewNoResultsBinding);
    }
    // This is reached only from a break, and id then names the top-level view that was absent; for
    // example, a missing map view reports id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
