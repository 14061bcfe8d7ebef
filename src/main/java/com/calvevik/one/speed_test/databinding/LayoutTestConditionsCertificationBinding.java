/*
 * Holds typed references to the views of the test conditions certification layout: a scrolling
 * root with a continue button, two checkboxes and two text views. Either inflate overload builds
 * the view tree from R.layout.layout_test_conditions_certification and passes it to bind. bind
 * looks up each child by ID and builds the binding only if all five are found. Otherwise it raises
 * a NullPointerException naming the resource of the first view it could not find.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calvevik.one.speed_test.R;

public final class LayoutTestConditionsCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to NestedScrollView, so a layout
   * with another root type fails with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnContinue;

  public final MaterialCheckBox cbAuthedUser;

  public final MaterialCheckBox cbConfirmCellularData;

  public final TextView txtTestConditionsCertsCopy;

  public final TextView txtTestConditionsCertsTitle;

  private LayoutTestConditionsCertificationBinding(NestedScrollView rootView,
      MaterialButton btnContinue, MaterialCheckBox cbAuthedUser,
      MaterialCheckBox cbConfirmCellularData, TextView txtTestConditionsCertsCopy,
      TextView txtTestConditionsCertsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAuthedUser = cbAuthedUser;
    this.cbConfirmCellularData = cbConfirmCellularData;
    this.txtTestConditionsCertsCopy = txtTestConditionsCertsCopy;
    this.txtTestConditionsCertsTitle = txtTestConditionsCertsTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutTestConditionsCertificationBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static LayoutTestConditionsCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added to the parent afterwards
    // only on request. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_test_conditions_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestConditionsCertificationBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view. For example, if btnContinue exists but cbAuthedUser does not, the message names
    // cbAuthedUser and the later lookups never run.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAuthedUser;
      MaterialCheckBox cbAuthedUser = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthedUser == null) {
        break missingId;
      }

      id = R.id.cbConfirmCellularData;
      MaterialCheckBox cbConfirmCellularData = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmCellularData == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsCertsCopy;
      TextView txtTestConditionsCertsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsCertsCopy == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsCertsTitle;
      TextView txtTestConditionsCertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsCertsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutTestConditionsCertificationBinding((NestedScrollView) rootView, btnContinue,
          cbAuthedUser, cbConfirmCellularData, txtTestConditionsCertsCopy,
          txtTestConditionsCertsTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
