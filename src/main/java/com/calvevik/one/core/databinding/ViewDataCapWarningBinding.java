/*
 * Binds the view_data_cap_warning layout, a ConstraintLayout root with title and message
 * TextViews, a LinearLayout group, two TextViews named as buttons and three plain divider Views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves eight
 * children by id in a fixed order and either builds a binding with all of them or throws, naming
 * the first id it could not find. Every public field is therefore non-null for any instance.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.core.R;

public final class ViewDataCapWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View messageButtonDivider;

  /**
   * Typed as TextView, not Button, so any click behavior must come from View-level listeners.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View titleMessageDivider;

  /**
   * Private so that instances come only from bind once all eight views are found. It stores the
   * references without checking them.
   */
  private ViewDataCapWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull LinearLayout buttonGroup, @NonNull View messageButtonDivider,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull View titleDivider, @NonNull View titleMessageDivider) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.buttonGroup = buttonGroup;
    this.messageButtonDivider = messageButtonDivider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleDivider = titleDivider;
    this.titleMessageDivider = titleMessageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCapWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCapWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. The addView below attaches the view, so the
    // returned root is the layout's top view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_data_cap_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCapWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups follow this order. If only positive_button is missing, the first five
      // succeed, id is left at R.id.positive_button, and the two divider lookups after it are
      // skipped.
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.message_button_divider;
      View messageButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonDivider == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_message_divider;
      View titleMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleMessageDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ViewDataCapWarningBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          buttonGroup, messageButtonDivider, negativeButton, positiveButton, titleDivider,
          titleMessageDivider);
    }
    // getResourceName gives the package:type/entry form, so the message points to the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
