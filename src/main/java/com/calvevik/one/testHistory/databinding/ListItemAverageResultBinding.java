/*
 * Binds one average-result list row to typed fields: a ConstraintLayout with a title, a value, a
 * unit text and a LinearLayout. inflate builds the row from R.layout.list_item_average_result and
 * passes it to bind, which looks up the four children by id and throws if one is missing. The row
 * root is exposed twice, as getRoot and as container.
 */
package com.calvevik.one.testHistory.databinding;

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

import com.calvevik.one.testHistory.R;

public final class ListItemAverageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind sets it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llHistoryCopy;

  @NonNull
  public final TextView txtAverageResultTitle;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultUnit;

  private ListItemAverageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llHistoryCopy,
      @NonNull TextView txtAverageResultTitle, @NonNull TextView txtResult,
      @NonNull TextView txtResultUnit) {
    this.rootView = rootView;
    this.container = container;
    this.llHistoryCopy = llHistoryCopy;
    this.txtAverageResultTitle = txtAverageResultTitle;
    this.txtResult = txtResult;
    this.txtResultUnit = txtResultUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAverageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAverageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the row itself is
    // returned and bound, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_average_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAverageResultBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even if all children exist.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order below and stop at the first null, leaving that id for the message.
    missingId: {
      id = R.id.llHistoryCopy;
      LinearLayout llHistoryCopy = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCopy == null) {
        break missingId;
      }

      id = R.id.txtAverageResultTitle;
      TextView txtAverageResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageResultTitle == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultUnit;
      TextView txtResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtResultUnit == null) {
        break missingId;
      }

      return new ListItemAverageResultBinding((ConstraintLayout) rootView, container, llHistoryCopy,
          txtAverageResultTitle, txtResult, txtResultUnit);
    }
    // getResourceName maps the remembered id to its name, e.g. a message ending in txtResultUnit
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
