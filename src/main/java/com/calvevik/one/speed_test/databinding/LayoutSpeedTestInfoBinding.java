/*
 * Gives typed access to the views of the speed test info layout, whose root is a NestedScrollView.
 * inflate turns the layout resource into a view tree and hands it to bind. bind resolves seven
 * required children by id in a fixed order and throws with the resource name of the first one
 * missing. Once bind succeeds, the public fields are fixed references into that view tree.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.speed_test.R;

public final class LayoutSpeedTestInfoBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot so that callers get a NestedScrollView rather than a
   * plain View.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnStart;

  public final ImageView imgSchedulerOptions;

  public final LinearLayout llInfo1;

  public final LinearLayout llInfo2;

  public final LinearLayout llInfo3;

  public final TextView txtPrivacyPolicy;

  public final TextView txtSchedulerOptionsTitle;

  private LayoutSpeedTestInfoBinding(NestedScrollView rootView,
      MaterialButton btnStart, ImageView imgSchedulerOptions,
      LinearLayout llInfo1, LinearLayout llInfo2, LinearLayout llInfo3,
      TextView txtPrivacyPolicy, TextView txtSchedulerOptionsTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSchedulerOptionsTitle = txtSchedulerOptionsTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutSpeedTestInfoBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static LayoutSpeedTestInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; attaching happens in the step below.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_speed_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached, if requested, when bind runs, so a bind failure leaves the
    // root in parent.
    return bind(root);
  }

  public static LayoutSpeedTestInfoBinding bind(View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this labeled block with id still set to that view's id.
    // For example, if txtPrivacyPolicy is missing, the five views before it were found and
    // txtSchedulerOptionsTitle is never looked up.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgSchedulerOptions;
      ImageView imgSchedulerOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulerOptions == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.llInfo2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.llInfo3;
      LinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtSchedulerOptionsTitle;
      TextView txtSchedulerOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulerOptionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView, or a
      // ClassCastException is thrown here.
      return new LayoutSpeedTestInfoBinding((NestedScrollView) rootView, btnStart, imgSchedulerOptions,
          llInfo1, llInfo2, llInfo3, txtPrivacyPolicy, txtSchedulerOptionsTitle);
    }
    // Only a break reaches this point, so id names the lookup that failed, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
