/*
 * Gives typed access to the views of the challenge test info layout, whose root is a
 * NestedScrollView. inflate turns the layout resource into a view tree and hands it to bind. bind
 * looks up seven required children by id and throws with the resource name of the first one it
 * cannot find. Once bind succeeds, the binding holds only these fixed view references and keeps no
 * other state.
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

public final class LayoutChallengeTestInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnStart;

  public final ImageView imgSchedulerOptions;

  public final LinearLayout llInfo1;

  public final LinearLayout llInfo2;

  public final LinearLayout llInfo3;

  public final LinearLayout llInfo4;

  public final TextView txtChallengeInfoTitle;

  private LayoutChallengeTestInfoBinding(NestedScrollView rootView,
      MaterialButton btnStart, ImageView imgSchedulerOptions,
      LinearLayout llInfo1, LinearLayout llInfo2, LinearLayout llInfo3,
      LinearLayout llInfo4, TextView txtChallengeInfoTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.txtChallengeInfoTitle = txtChallengeInfoTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutChallengeTestInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root comes
    // back without a parent's layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutChallengeTestInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_challenge_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  public static LayoutChallengeTestInfoBinding bind(View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path. For example, if llInfo2
    // is absent, btnStart through llInfo1 have been found, id holds R.id.llInfo2, and llInfo3
    // onward are never checked.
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

      id = R.id.llInfo4;
      LinearLayout llInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo4 == null) {
        break missingId;
      }

      id = R.id.txtChallengeInfoTitle;
      TextView txtChallengeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeInfoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new LayoutChallengeTestInfoBinding((NestedScrollView) rootView, btnStart,
          imgSchedulerOptions, llInfo1, llInfo2, llInfo3, llInfo4, txtChallengeInfoTitle);
    }
    // Reached only through a break, so id is the one lookup that returned null; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
