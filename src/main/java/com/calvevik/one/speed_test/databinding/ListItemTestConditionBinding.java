/*
 * Binds the list item layout for one test condition: a card root holding an image and a radio
 * button. inflate builds the tree from R.layout.list_item_test_condition and calls bind. bind
 * reuses the root itself as the card field and looks up the other two views by ID. It throws a
 * NullPointerException with the resource name of the first view not found.
 */
package com.calvevik.one.speed_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvevik.one.speed_test.R;

public final class ListItemTestConditionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView cardTestCondition;

  public final ImageView imgTestCondition;

  public final RadioButton rbTestCondition;

  private ListItemTestConditionBinding(MaterialCardView rootView,
      MaterialCardView cardTestCondition, ImageView imgTestCondition,
      RadioButton rbTestCondition) {
    this.rootView = rootView;
    this.cardTestCondition = cardTestCondition;
    this.imgTestCondition = imgTestCondition;
    this.rbTestCondition = rbTestCondition;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ListItemTestConditionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTestConditionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent only when asked. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_test_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTestConditionBinding bind(View rootView) {
    int id;
    missingId: {
      // The card field is the root view cast to MaterialCardView rather than a child lookup, so it
      // can never be missing. A root of another type throws a ClassCastException here instead.
      MaterialCardView cardTestCondition = (MaterialCardView) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.imgTestCondition;
      ImageView imgTestCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgTestCondition == null) {
        break missingId;
      }

      id = R.id.rbTestCondition;
      RadioButton rbTestCondition = ViewBindings.findChildViewById(rootView, id);
      if (rbTestCondition == null) {
        break missingId;
      }

      return new ListItemTestConditionBinding((MaterialCardView) rootView, cardTestCondition,
          imgTestCondition, rbTestCondition);
    }
    // Only reached through a break, when the image or the radio button could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
