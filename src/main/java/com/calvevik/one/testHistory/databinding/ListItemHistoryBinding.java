/*
 * Binds one test history row to typed fields: a ConstraintLayout holding a selection checkbox, an
 * arrow image, a LinearLayout, and texts for date and time, result and test id. inflate builds the
 * row from R.layout.list_item_history and hands it to bind. bind finds all six children by id
 * beneath the root and throws naming the first one absent. The binding keeps no state beyond these
 * view references.
 */
package com.calvevik.one.testHistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.testHistory.R;

public final class ListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout llHistoryCopy;

  @NonNull
  public final TextView txtHistoryDateTime;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTestId;

  private ListItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout llHistoryCopy, @NonNull TextView txtHistoryDateTime,
      @NonNull TextView txtResult, @NonNull TextView txtTestId) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imgRightArrow = imgRightArrow;
    this.llHistoryCopy = llHistoryCopy;
    this.txtHistoryDateTime = txtHistoryDateTime;
    this.txtResult = txtResult;
    this.txtTestId = txtTestId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attachToRoot is false, so the row view is what
    // bind receives. addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves the failing id for
    // the error below. With cbSelect and txtTestId both absent, cbSelect is reported because it is
    // checked first.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.llHistoryCopy;
      LinearLayout llHistoryCopy = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCopy == null) {
        break missingId;
      }

      id = R.id.txtHistoryDateTime;
      TextView txtHistoryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDateTime == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtTestId;
      TextView txtTestId = ViewBindings.findChildViewById(rootView, id);
      if (txtTestId == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ListItemHistoryBinding((ConstraintLayout) rootView, cbSelect, imgRightArrow,
          llHistoryCopy, txtHistoryDateTime, txtResult, txtTestId);
    }
    // Converts the id to its resource name so the NullPointerException message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
