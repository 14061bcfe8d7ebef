/*
 * Binds the view_no_tests layout to typed fields. inflate loads the layout and passes its root to
 * bind. bind looks up each required child by id, then either builds the binding or throws with the
 * name of the first id it cannot find. The root must be a NestedScrollView, because bind casts it
 * to one.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.testHistory.R;

public final class ViewNoTestsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialButton btnRunTest;

  public final ImageView imgNoTests;

  public final TextView txtNoTestsCopy;

  public final TextView txtNoTestsTitle;

  private ViewNoTestsBinding(NestedScrollView rootView, MaterialButton btnRunTest,
      ImageView imgNoTests, TextView txtNoTestsCopy,
      TextView txtNoTestsTitle) {
    this.rootView = rootView;
    this.btnRunTest = btnRunTest;
    this.imgNoTests = imgNoTests;
    this.txtNoTestsCopy = txtNoTestsCopy;
    this.txtNoTestsTitle = txtNoTestsTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ViewNoTestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNoTestsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent afterward. This way
    // bind always receives the layout's own root rather than the parent, which inflate would
    // return if attach were true.
    View root = inflater.inflate(R.layout.view_no_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNoTestsBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so when the code breaks out of the labeled block, id still
    // holds the id of the first missing view. The lookups run in order: btnRunTest, imgNoTests,
    // txtNoTestsCopy, then txtNoTestsTitle.
    missingId: {
      id = R.id.btnRunTest;
      MaterialButton btnRunTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunTest == null) {
        break missingId;
      }

      id = R.id.imgNoTests;
      ImageView imgNoTests = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTests == null) {
        break missingId;
      }

      id = R.id.txtNoTestsCopy;
      TextView txtNoTestsCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsCopy == null) {
        break missingId;
      }

      id = R.id.txtNoTestsTitle;
      TextView txtNoTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTestsTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ViewNoTestsBinding((NestedScrollView) rootView, btnRunTest, imgNoTests,
          txtNoTestsCopy, txtNoTestsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
