/*
 * Binds the test history screen layout to typed fields: a ConstraintLayout with three drop-down
 * filters and their selected-value text fields, a tab strip, a ViewPager2 and an included
 * empty-state layout. inflate creates the tree from R.layout.layout_test_history and passes it to
 * bind. bind resolves every id beneath the root, wraps the included layout in its own binding, and
 * throws if any view is absent. The resulting object is immutable and only exposes the views; it
 * holds no listeners or adapters itself.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvevik.one.testHistory.R;

public final class LayoutTestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dropDownDateRange;

  @NonNull
  public final TextInputLayout dropDownFilterTestType;

  @NonNull
  public final TextInputLayout dropDownNetworkType;

  /**
   * Holds the binding made for the included empty-state layout, not the raw View found under its
   * id.
   */
  @NonNull
  public final ViewNoTestsBinding layoutNoTests;

  @NonNull
  public final ViewPager2 pagerTests;

  @NonNull
  public final TabLayout tabsTests;

  @NonNull
  public final MaterialAutoCompleteTextView txtSelectedDateRange;

  @NonNull
  public final MaterialAutoCompleteTextView txtSelectedNetworkType;

  @NonNull
  public final MaterialAutoCompleteTextView txtSelectedTestType;

  private LayoutTestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dropDownDateRange,
      @NonNull TextInputLayout dropDownFilterTestType, @NonNull TextInputLayout dropDownNetworkType,
      @NonNull ViewNoTestsBinding layoutNoTests, @NonNull ViewPager2 pagerTests,
      @NonNull TabLayout tabsTests, @NonNull MaterialAutoCompleteTextView txtSelectedDateRange,
      @NonNull MaterialAutoCompleteTextView txtSelectedNetworkType,
      @NonNull MaterialAutoCompleteTextView txtSelectedTestType) {
    this.rootView = rootView;
    this.dropDownDateRange = dropDownDateRange;
    this.dropDownFilterTestType = dropDownFilterTestType;
    this.dropDownNetworkType = dropDownNetworkType;
    this.layoutNoTests = layoutNoTests;
    this.pagerTests = pagerTests;
    this.tabsTests = tabsTests;
    this.txtSelectedDateRange = txtSelectedDateRange;
    this.txtSelectedNetworkType = txtSelectedNetworkType;
    this.txtSelectedTestType = txtSelectedTestType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. Passing parent
    // still lets its layout params apply, and the manual addView gives the attaching behaviour
    // when asked.
    View root = inflater.inflate(R.layout.layout_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind for the error message.
    // Lookups run in field order and stop at the first absent view.
    missingId: {
      id = R.id.dropDownDateRange;
      TextInputLayout dropDownDateRange = ViewBindings.findChildViewById(rootView, id);
      if (dropDownDateRange == null) {
        break missingId;
      }

      id = R.id.dropDownFilterTestType;
      TextInputLayout dropDownFilterTestType = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFilterTestType == null) {
        break missingId;
      }

      id = R.id.dropDownNetworkType;
      TextInputLayout dropDownNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (dropDownNetworkType == null) {
        break missingId;
      }

      // Fetched as a plain View because only its binding, made on the next line, is kept.
      id = R.id.layoutNoTests;
      View layoutNoTests = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTests == null) {
        break missingId;
      }
      // ViewNoTestsBinding.bind runs before the remaining lookups, so a failure inside it escapes
      // this method before pagerTests and the rest are checked.
      ViewNoTestsBinding binding_layoutNoTests = ViewNoTestsBinding.bind(layoutNoTests);

      id = R.id.pagerTests;
      ViewPager2 pagerTests = ViewBindings.findChildViewById(rootView, id);
      if (pagerTests == null) {
        break missingId;
      }

      id = R.id.tabsTests;
      TabLayout tabsTests = ViewBindings.findChildViewById(rootView, id);
      if (tabsTests == null) {
        break missingId;
      }

      id = R.id.txtSelectedDateRange;
      MaterialAutoCompleteTextView txtSelectedDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDateRange == null) {
        break missingId;
      }

      id = R.id.txtSelectedNetworkType;
      MaterialAutoCompleteTextView txtSelectedNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedNetworkType == null) {
        break missingId;
      }

      id = R.id.txtSelectedTestType;
      MaterialAutoCompleteTextView txtSelectedTestType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTestType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a wrong
      // root type surfaces as ClassCastException only when all ids have resolved.
      return new LayoutTestHistoryBinding((ConstraintLayout) rootView, dropDownDateRange,
          dropDownFilterTestType, dropDownNetworkType, binding_layoutNoTests, pagerTests, tabsTests,
          txtSelectedDateRange, txtSelectedNetworkType, txtSelectedTestType);
    }
    // Reports the id left from the last assignment before the break, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
