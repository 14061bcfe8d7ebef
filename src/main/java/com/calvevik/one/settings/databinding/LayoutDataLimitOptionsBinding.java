/*
 * View binding for the data limit options layout: a NestedScrollView root with two MaterialButtons
 * and two TextViews exposed as public final fields. Callers either inflate() the layout,
 * optionally attaching it to a parent, or bind() a view they already have; both paths end in
 * bind(). bind() checks the four children in order and throws a NullPointerException naming the
 * first one it cannot find. As a result, a constructed binding never holds a null field.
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
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * See {@link R.layout#layout_data_limit_options}.
 */
public final class LayoutDataLimitOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeDataLimits;

  @NonNull
  public final MaterialButton btnKeepLimit;

  @NonNull
  public final TextView txtDataLimitsTitle;

  @NonNull
  public final TextView txtMobileDataLimitsCopy;

  private LayoutDataLimitOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeDataLimits, @NonNull MaterialButton btnKeepLimit,
      @NonNull TextView txtDataLimitsTitle, @NonNull TextView txtMobileDataLimitsCopy) {
    this.rootView = rootView;
    this.btnChangeDataLimits = btnChangeDataLimits;
    this.btnKeepLimit = btnKeepLimit;
    this.txtDataLimitsTitle = txtDataLimitsTitle;
    this.txtMobileDataLimitsCopy = txtMobileDataLimitsCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_data_limit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataLimitOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any break exits to the code after this block, where id still holds the id of the lookup that
    // returned null.
    missingId: {
      // Checked first, so if both buttons are missing the error names btnChangeDataLimits.
      id = R.id.btnChangeDataLimits;
      MaterialButton btnChangeDataLimits =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDataLimits == null) {
        break missingId;
      }

      id = R.id.btnKeepLimit;
      MaterialButton btnKeepLimit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnKeepLimit == null) {
        break missingId;
      }

      id = R.id.txtDataLimitsTitle;
      TextView txtDataLimitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataLimitsTitle == null) {
        break missingId;
      }

      id = R.id.txtMobileDataLimitsCopy;
      TextView txtMobileDataLimitsCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileDataLimitsCopy == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind() is not a
      // NestedScrollView.
      return new LayoutDataLimitOptionsBinding((NestedScrollView) rootView, btnChangeDataLimits,
          btnKeepLimit, txtDataLimitsTitle, txtMobileDataLimitsCopy);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which the message
    // then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
