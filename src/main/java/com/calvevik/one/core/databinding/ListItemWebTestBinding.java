/*
 * Binds the list_item_web_test layout, whose root is a MaterialCardView, to typed fields for an
 * ImageView, a ProgressBar and three TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind, which finds each child by id and stops at the first one missing. The root also
 * serves as the cardTest field, so getRoot and cardTest return the same object.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvevik.one.core.R;

public final class ListItemWebTestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView: bind obtains it by casting the root, not by looking up a child.
   */
  @NonNull
  public final MaterialCardView cardTest;

  @NonNull
  public final ImageView imgPlaceholderWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtWebResult;

  @NonNull
  public final TextView txtWebTestTitle;

  private ListItemWebTestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTest, @NonNull ImageView imgPlaceholderWeb,
      @NonNull ProgressBar progressBar, @NonNull TextView txtUnit, @NonNull TextView txtWebResult,
      @NonNull TextView txtWebTestTitle) {
    this.rootView = rootView;
    this.cardTest = cardTest;
    this.imgPlaceholderWeb = imgPlaceholderWeb;
    this.progressBar = progressBar;
    this.txtUnit = txtUnit;
    this.txtWebResult = txtWebResult;
    this.txtWebTestTitle = txtWebTestTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_web_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWebTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is the root view itself, so no lookup or null check is needed. The cast comes
      // before any lookup, so a root of another type fails with ClassCastException even if every
      // child is present.
      MaterialCardView cardTest = (MaterialCardView) rootView;

      // Children are checked in this order and the first miss wins. If progressBar and txtUnit are
      // both gone, id stays at R.id.progressBar and only that name is reported.
      id = R.id.imgPlaceholderWeb;
      ImageView imgPlaceholderWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholderWeb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtWebResult;
      TextView txtWebResult = ViewBindings.findChildViewById(rootView, id);
      if (txtWebResult == null) {
        break missingId;
      }

      id = R.id.txtWebTestTitle;
      TextView txtWebTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWebTestTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardTest; the earlier cast has
      // already confirmed its type.
      return new ListItemWebTestBinding((MaterialCardView) rootView, cardTest, imgPlaceholderWeb,
          progressBar, txtUnit, txtWebResult, txtWebTestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
