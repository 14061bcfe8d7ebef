/*
 * View binding for the contact options layout: a ConstraintLayout root holding a
 * LifecycleAwareRecyclerView and a TextView. inflate() inflates the layout, optionally attaches
 * it, and then defers to bind(). bind() looks up each child by id in a fixed order and builds the
 * binding only when both are found. A missing child becomes a NullPointerException that names the
 * missing id's resource.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * See {@link R.layout#layout_contact_options}.
 */
public final class LayoutContactOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerContactOptions;

  @NonNull
  public final TextView txtContactOptions;

  private LayoutContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LifecycleAwareRecyclerView recyclerContactOptions,
      @NonNull TextView txtContactOptions) {
    this.rootView = rootView;
    this.recyclerContactOptions = recyclerContactOptions;
    this.txtContactOptions = txtContactOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.recyclerContactOptions;
      LifecycleAwareRecyclerView recyclerContactOptions =
          (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerContactOptions == null) {
        break missingId;
      }

      id = R.id.txtContactOptions;
      TextView txtContactOptions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactOptions == null) {
        break missingId;
      }

      return new LayoutContactOptionsBinding((ConstraintLayout) rootView, recyclerContactOptions,
          txtContactOptions);
    }
    // Only the first missing id in lookup order is reported; for example, if
    // recyclerContactOptions is absent, the message names it even when txtContactOptions is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
