/*
 * Binds the view_alert_delegate layout: a FrameLayout root holding four alert views of types
 * DataCapAlertView, DataUsageAlertView, ErrorAlertView and NetworkStatusAlertView. Both inflate
 * overloads inflate it and pass the root to bind. bind finds the four alert children by id, stops
 * at the first one missing, and also exposes the root itself as errorContainer.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.core.R;
import com.calvevik.one.core.view.alert.DataCapAlertView;
import com.calvevik.one.core.view.alert.DataUsageAlertView;
import com.calvevik.one.core.view.alert.ErrorAlertView;
import com.calvevik.one.core.view.alert.NetworkStatusAlertView;

public final class ViewAlertDelegateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataCapAlertView dataCapAlert;

  @NonNull
  public final DataUsageAlertView dataUsageAlert;

  @NonNull
  public final ErrorAlertView errorAlert;

  /**
   * Same object as rootView: bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final NetworkStatusAlertView networkStatusAlert;

  private ViewAlertDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull DataCapAlertView dataCapAlert, @NonNull DataUsageAlertView dataUsageAlert,
      @NonNull ErrorAlertView errorAlert, @NonNull FrameLayout errorContainer,
      @NonNull NetworkStatusAlertView networkStatusAlert) {
    this.rootView = rootView;
    this.dataCapAlert = dataCapAlert;
    this.dataUsageAlert = dataUsageAlert;
    this.errorAlert = errorAlert;
    this.errorContainer = errorContainer;
    this.networkStatusAlert = networkStatusAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_alert_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDelegateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: data cap, data usage, error, then network status. Only the
      // first missing one is reported.
      id = R.id.data_cap_alert;
      DataCapAlertView dataCapAlert = ViewBindings.findChildViewById(rootView, id);
      if (dataCapAlert == null) {
        break missingId;
      }

      id = R.id.data_usage_alert;
      DataUsageAlertView dataUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageAlert == null) {
        break missingId;
      }

      id = R.id.error_alert;
      ErrorAlertView errorAlert = ViewBindings.findChildViewById(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout passes the first three
      // lookups and then throws ClassCastException here, and a missing network_status_alert is
      // detected only after this cast succeeds.
      FrameLayout errorContainer = (FrameLayout) rootView;

      id = R.id.network_status_alert;
      NetworkStatusAlertView networkStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusAlert == null) {
        break missingId;
      }

      // rootView appears both as the root and, through errorContainer, as a field.
      return new ViewAlertDelegateBinding((FrameLayout) rootView, dataCapAlert, dataUsageAlert,
          errorAlert, errorContainer, networkStatusAlert);
    }
    // id still holds whichever of the four ids failed, because each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
