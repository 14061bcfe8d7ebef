/*
 * Binds the layout_blocking layout, exposing its action button, logo image, and body and title
 * text views beside the ConstraintLayout root. inflate builds the tree and defers to bind. bind
 * finds the four children in the order btnAction, imgLogo, txtBody, txtTitle and throws if any is
 * missing.
 */
package com.calvevik.one.blocking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.blocking.R;

public final class LayoutBlockingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnAction;

  public final ImageView imgLogo;

  public final TextView txtBody;

  public final TextView txtTitle;

  private LayoutBlockingBinding(ConstraintLayout rootView,
      MaterialButton btnAction, ImageView imgLogo, TextView txtBody,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgLogo = imgLogo;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBlockingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBlockingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. The view is attached to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBlockingBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Leaving the block at the first null skips the remaining lookups, and id keeps the one that
    // failed. A missing imgLogo makes the error name R.id.imgLogo even if txtBody is missing too.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutBlockingBinding((ConstraintLayout) rootView, btnAction, imgLogo, txtBody,
          txtTitle);
    }
    // Reached only after a failed lookup. The exception carries the resource name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
