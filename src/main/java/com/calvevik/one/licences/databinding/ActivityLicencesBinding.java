/*
 * Binds the activity_licences layout to typed fields. inflate builds the views, bind finds the one
 * required child and wraps it with the CoordinatorLayout root, and getRoot returns that root. Both
 * inflate overloads go through bind, so a layout without the child fails the same way either way.
 */
package com.calvevik.one.licences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.licences.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLicencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout licenceContainer;

  private ActivityLicencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout licenceContainer) {
    this.rootView = rootView;
    this.licenceContainer = licenceContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.licence_container;
      LinearLayout licenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenceContainer == null) {
        break missingId;
      }

      return new ActivityLicencesBinding((CoordinatorLayout) rootView, licenceContainer);
    }
    // id still holds the last id tried, so the message names the missing view, for example ending
    // in id/licence_container in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
