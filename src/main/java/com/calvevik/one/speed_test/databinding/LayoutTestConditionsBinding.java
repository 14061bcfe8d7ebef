/*
 * Gives typed access to the views of the test conditions layout, whose root is a NestedScrollView.
 * inflate turns the layout resource into a view tree and hands it to bind. bind resolves three
 * required children by id: btnContinue, then the recycler, then the title. It throws with the
 * resource name of the first one it cannot find.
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
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.speed_test.R;

public final class LayoutTestConditionsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrowed NestedScrollView type.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnContinue;

  public final LifecycleAwareRecyclerView recyclerTestConditions;

  public final TextView txtTestConditionsTitle;

  private LayoutTestConditionsBinding(NestedScrollView rootView,
      MaterialButton btnContinue,
      LifecycleAwareRecyclerView recyclerTestConditions,
      TextView txtTestConditionsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerTestConditions = recyclerTestConditions;
    this.txtTestConditionsTitle = txtTestConditionsTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutTestConditionsBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static LayoutTestConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, only by the step below. attachToParent set to true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_test_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTestConditionsBinding bind(View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // Each null lookup breaks out to the error path. For example, if recyclerTestConditions is
    // missing, btnContinue was found, id holds the recycler's id, and txtTestConditionsTitle is
    // never looked up.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerTestConditions;
      LifecycleAwareRecyclerView recyclerTestConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTestConditions == null) {
        break missingId;
      }

      id = R.id.txtTestConditionsTitle;
      TextView txtTestConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestConditionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView, or a
      // ClassCastException is thrown here.
      return new LayoutTestConditionsBinding((NestedScrollView) rootView, btnContinue,
          recyclerTestConditions, txtTestConditionsTitle);
    }
    // Only a break reaches this point; getResourceName turns the failed id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
