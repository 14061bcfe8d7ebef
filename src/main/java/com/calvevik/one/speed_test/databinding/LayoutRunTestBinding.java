/*
 * Gives typed access to the views of the run-test layout, rooted at a NestedScrollView. inflate
 * builds the view tree and passes it to bind. bind looks up seven required children by id and
 * wraps the banner child in its own ViewExpandableBannerBinding. It throws with the resource name
 * of the first id that cannot be found, and stops checking there, so later ids are never looked
 * up.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.core.databinding.ViewExpandableBannerBinding;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.speed_test.R;

public final class LayoutRunTestBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * A nested binding for the banner subtree rather than a plain View, so the banner's own children
   * are reached through this object.
   */
  public final ViewExpandableBannerBinding banner;

  public final MaterialButton btnRunTest;

  public final ConstraintLayout flButton;

  public final FrameLayout flContent;

  public final ProgressBar progressButton;

  public final LifecycleAwareRecyclerView recyclerTests;

  public final TextView txtRunningTests;

  private LayoutRunTestBinding(NestedScrollView rootView,
      ViewExpandableBannerBinding banner, MaterialButton btnRunTest,
      ConstraintLayout flButton, FrameLayout flContent,
      ProgressBar progressButton, LifecycleAwareRecyclerView recyclerTests,
      TextView txtRunningTests) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnRunTest = btnRunTest;
    this.flButton = flButton;
    this.flContent = flContent;
    this.progressButton = progressButton;
    this.recyclerTests = recyclerTests;
    this.txtRunningTests = txtRunningTests;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutRunTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRunTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens by hand below, and then only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_run_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRunTestBinding bind(View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // Each null lookup breaks out of this labeled block to the error path below. Reaching the
    // return therefore means all seven views were found and the banner's nested bind returned.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner's nested bind runs before btnRunTest and the later ids are checked, so an
      // exception raised inside that call escapes from here rather than from the error path below.
      ViewExpandableBannerBinding bindingBanner = ViewExpandableBannerBinding.bind(banner);

      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.flButton;
      ConstraintLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressBar progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.recyclerTests;
      LifecycleAwareRecyclerView recyclerTests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTests == null) {
        break missingId;
      }

      id = R.id.txtRunningTests;
      TextView txtRunningTests = ViewBindings.findChildViewById(rootView, id);
      if (txtRunningTests == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; the banner is passed
      // as its nested binding, not as the raw view found above.
      return new LayoutRunTestBinding((NestedScrollView) rootView, bindingBanner, btnRunTest,
          flButton, flContent, progressButton, recyclerTests, txtRunningTests);
    }
    // For example, if progressButton is missing, id holds R.id.progressButton, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
