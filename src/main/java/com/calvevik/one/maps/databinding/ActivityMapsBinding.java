/*
 * Binds the activity_maps layout to typed fields for its results list, the frame around it and a
 * no-data text. inflate produces the view tree and delegates to bind, which checks the three
 * required children in order and wraps them with the CoordinatorLayout root. A layout missing any
 * of them cannot be bound: bind throws instead of returning a partial binding.
 */
package com.calvevik.one.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.maps.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mapResultRecycler;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final TextView tvNoData;

  private ActivityMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mapResultRecycler, @NonNull FrameLayout recyclerContainer,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.mapResultRecycler = mapResultRecycler;
    this.recyclerContainer = recyclerContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root and not parent. With
    // attachToParent true it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block knows which
    // one failed. For instance, a missing tv_no_data skips the constructor and yields a message
    // ending in id/tv_no_data.
    missingId: {
      id = R.id.map_result_recycler;
      RecyclerView mapResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapResultRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all children are found, so a root of
      // another type throws ClassCastException here.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, mapResultRecycler,
          recyclerContainer, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
