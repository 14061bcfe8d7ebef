/*
 * Binds the activity_authorization layout, keeping its ConstraintLayout root and the FrameLayout
 * under authorization_fragment. The inflate overloads create the view and pass it to bind, which
 * either builds the binding or throws with the name of the missing ID.
 */
package com.calvevik.one.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.authorization.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout authorizationFragment;

  private ActivityAuthorizationBinding(ConstraintLayout rootView,
      FrameLayout authorizationFragment) {
    this.rootView = rootView;
    this.authorizationFragment = authorizationFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent,
    // while parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthorizationBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.authorization_fragment;
      FrameLayout authorizationFragment = ViewBindings.findChildViewById(rootView, id);
      if (authorizationFragment == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAuthorizationBinding((ConstraintLayout) rootView, authorizationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
