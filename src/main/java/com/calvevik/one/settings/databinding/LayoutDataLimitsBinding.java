/*
 * View binding for the data limits layout: a NestedScrollView root holding a continue button, a
 * divider view, a LifecycleAwareRecyclerView, a SwitchMaterial and a TextView. inflate() inflates
 * the layout without attaching, optionally adds it to the parent, and passes the root to bind().
 * bind() resolves the five children in field order and constructs the binding only when none is
 * null. Otherwise it reports the first missing id by resource name through a NullPointerException.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * See {@link R.layout#layout_data_limits}.
 */
public final class LayoutDataLimitsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerDataLimitsConfig;

  @NonNull
  public final SwitchMaterial switchCapMonthlyData;

  @NonNull
  public final TextView txtMobileDataLimitsCopy;

  private LayoutDataLimitsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull View divider,
      @NonNull LifecycleAwareRecyclerView recyclerDataLimitsConfig,
      @NonNull SwitchMaterial switchCapMonthlyData, @NonNull TextView txtMobileDataLimitsCopy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.recyclerDataLimitsConfig = recyclerDataLimitsConfig;
    this.switchCapMonthlyData = switchCapMonthlyData;
    this.txtMobileDataLimitsCopy = txtMobileDataLimitsCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root rather than the parent; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_data_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataLimitsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so the code below it runs only when a view is
    // missing.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // divider is taken as a plain View with no cast, so it matches whatever widget class carries
      // this id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerDataLimitsConfig;
      LifecycleAwareRecyclerView recyclerDataLimitsConfig =
          (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataLimitsConfig == null) {
        break missingId;
      }

      // The cast requires the view with this id to be a SwitchMaterial; any other class throws
      // ClassCastException, not the missing-view error.
      id = R.id.switchCapMonthlyData;
      SwitchMaterial switchCapMonthlyData =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchCapMonthlyData == null) {
        break missingId;
      }

      id = R.id.txtMobileDataLimitsCopy;
      TextView txtMobileDataLimitsCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileDataLimitsCopy == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root itself must be a NestedScrollView for this
      // cast to pass.
      return new LayoutDataLimitsBinding((NestedScrollView) rootView, btnContinue, divider,
          recyclerDataLimitsConfig, switchCapMonthlyData, txtMobileDataLimitsCopy);
    }
    // If id is left at, for example, R.id.switchCapMonthlyData, the message ends in that id's
    // resource name, which tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
