/*
 * Binds the view_no_maps_results layout, a ConstraintLayout holding a MaterialButton and three
 * TextViews, to typed fields. It is used both on its own through inflate and as the nested
 * viewNoResults binding of the two map-layout bindings, which pass their found subtree to bind.
 * bind fills the four fields in order and throws on the first child it cannot find.
 */
package com.calvevik.one.maps.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.maps.v2.R;

import androidx.viewbinding.ViewBindings;

public final class ViewNoMapsResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnableLocation;

  @NonNull
  public final TextView txtNoLocationPermissionCopy;

  @NonNull
  public final TextView txtNoResultsCopy;

  @NonNull
  public final TextView txtTitle;

  private ViewNoMapsResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnableLocation, @NonNull TextView txtNoLocationPermissionCopy,
      @NonNull TextView txtNoResultsCopy, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnEnableLocation = btnEnableLocation;
    this.txtNoLocationPermissionCopy = txtNoLocationPermissionCopy;
    this.txtNoResultsCopy = txtNoResultsCopy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMapsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMapsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the result is its own root. bind expects that root, and
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.view_no_maps_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMapsResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, and id is set
    // before each lookup so that path knows which view failed. Example: if txtNoResultsCopy is
    // absent, btnEnableLocation and txtNoLocationPermissionCopy are found, the third lookup
    // returns null, and the message ends in id/txtNoResultsCopy.
    missingId: {
      id = R.id.btnEnableLocation;
      MaterialButton btnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLocation == null) {
        break missingId;
      }

      id = R.id.txtNoLocationPermissionCopy;
      TextView txtNoLocationPermissionCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLocationPermissionCopy == null) {
        break missingId;
      }

      id = R.id.txtNoResultsCopy;
      TextView txtNoResultsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultsCopy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only when all four children exist, so a different
      // root type throws ClassCastException here.
      return new ViewNoMapsResultsBinding((ConstraintLayout) rootView, btnEnableLocation,
          txtNoLocationPermissionCopy, txtNoResultsCopy, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
