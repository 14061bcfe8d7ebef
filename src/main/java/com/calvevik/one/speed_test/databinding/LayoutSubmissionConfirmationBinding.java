/*
 * Gives typed access to the views of the submission confirmation layout, rooted at a
 * NestedScrollView. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up six required children by id in order. It fails with the resource name of the first
 * missing id and stops checking there. Once bind succeeds, the binding holds only these fixed
 * references.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.speed_test.R;

public final class LayoutSubmissionConfirmationBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnTestAgain;

  public final ImageView imgSchedulerOptions;

  public final TextView txtConnectionType;

  public final TextView txtSubmissionCompleteCopy;

  public final TextView txtSubmissionCompleteTitle;

  public final TextView txtTestId;

  private LayoutSubmissionConfirmationBinding(NestedScrollView rootView,
      MaterialButton btnTestAgain, ImageView imgSchedulerOptions,
      TextView txtConnectionType, TextView txtSubmissionCompleteCopy,
      TextView txtSubmissionCompleteTitle, TextView txtTestId) {
    this.rootView = rootView;
    this.btnTestAgain = btnTestAgain;
    this.imgSchedulerOptions = imgSchedulerOptions;
    this.txtConnectionType = txtConnectionType;
    this.txtSubmissionCompleteCopy = txtSubmissionCompleteCopy;
    this.txtSubmissionCompleteTitle = txtSubmissionCompleteTitle;
    this.txtTestId = txtTestId;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutSubmissionConfirmationBinding inflate(LayoutInflater inflater) {
    // Called without a parent, so no attach happens and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static LayoutSubmissionConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the step below does it when asked. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_submission_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a missing child throws while the root
    // stays in parent.
    return bind(root);
  }

  public static LayoutSubmissionConfirmationBinding bind(View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // A failed lookup breaks out to the error path with id still holding the failed id. For
    // example, if txtConnectionType is absent, btnTestAgain and imgSchedulerOptions were found,
    // and the three ids after it are never checked.
    missingId: {
      id = R.id.btnTestAgain;
      MaterialButton btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.imgSchedulerOptions;
      ImageView imgSchedulerOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulerOptions == null) {
        break missingId;
      }

      id = R.id.txtConnectionType;
      TextView txtConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionType == null) {
        break missingId;
      }

      id = R.id.txtSubmissionCompleteCopy;
      TextView txtSubmissionCompleteCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmissionCompleteCopy == null) {
        break missingId;
      }

      id = R.id.txtSubmissionCompleteTitle;
      TextView txtSubmissionCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmissionCompleteTitle == null) {
        break missingId;
      }

      id = R.id.txtTestId;
      TextView txtTestId = ViewBindings.findChildViewById(rootView, id);
      if (txtTestId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; a different root type
      // throws ClassCastException here.
      return new LayoutSubmissionConfirmationBinding((NestedScrollView) rootView, btnTestAgain,
          imgSchedulerOptions, txtConnectionType, txtSubmissionCompleteCopy,
          txtSubmissionCompleteTitle, txtTestId);
    }
    // Reached only by a break, so id identifies exactly one missing view, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
