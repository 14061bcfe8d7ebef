/*
 * Binds the view_single_licence layout, whose root is a CardView holding two TextViews, to typed
 * fields. inflate builds the views and passes the root to bind, which looks up each required child
 * in turn and throws on the first one absent. Otherwise it returns a binding whose getRoot yields
 * the card.
 */
package com.calvevik.one.licences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.licences.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSingleLicenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLicence;

  @NonNull
  public final TextView libLicence;

  @NonNull
  public final TextView libName;

  private ViewSingleLicenceBinding(@NonNull CardView rootView, @NonNull CardView cvLicence,
      @NonNull TextView libLicence, @NonNull TextView libName) {
    this.rootView = rootView;
    this.cvLicence = cvLicence;
    this.libLicence = libLicence;
    this.libName = libName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleLicenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field is the root view itself, cast once here, so cvLicence and getRoot return
      // the same object. A root that is not a CardView fails with ClassCastException before any
      // lookup.
      CardView cvLicence = (CardView) rootView;

      // Children are checked lib_licence then lib_name. id is overwritten before each lookup, so
      // the error after the block reports whichever failed first.
      id = R.id.lib_licence;
      TextView libLicence = ViewBindings.findChildViewById(rootView, id);
      if (libLicence == null) {
        break missingId;
      }

      id = R.id.lib_name;
      TextView libName = ViewBindings.findChildViewById(rootView, id);
      if (libName == null) {
        break missingId;
      }

      return new ViewSingleLicenceBinding((CardView) rootView, cvLicence, libLicence, libName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
