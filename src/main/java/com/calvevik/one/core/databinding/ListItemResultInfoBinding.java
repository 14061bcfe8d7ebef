/*
 * Holds typed references to the views of the list_item_result_info layout: five plain divider
 * views and five value TextViews, each paired with a title TextView. Both inflate overloads
 * inflate the layout and then call bind. bind looks up every child by id, casts the root to
 * ConstraintLayout and passes all sixteen views to the private constructor, so every public field
 * is non-null once an instance exists. A layout that lacks any of these ids cannot be bound: bind
 * throws instead of returning a partial binding.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.core.R;

public final class ListItemResultInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The layout's top-level element must be a
   * ConstraintLayout or bind fails on its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView txtConnectionType;

  @NonNull
  public final TextView txtConnectionTypeTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtServiceProvider;

  @NonNull
  public final TextView txtServiceProviderTitle;

  @NonNull
  public final TextView txtTestId;

  @NonNull
  public final TextView txtTestIdTitle;

  @NonNull
  public final TextView txtTestServer;

  @NonNull
  public final TextView txtTestServerTitle;

  /**
   * Private so that instances come only from bind, after every view has been found. It only stores
   * the references and checks nothing itself.
   */
  private ListItemResultInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TextView txtConnectionType,
      @NonNull TextView txtConnectionTypeTitle, @NonNull TextView txtDate,
      @NonNull TextView txtDateTitle, @NonNull TextView txtServiceProvider,
      @NonNull TextView txtServiceProviderTitle, @NonNull TextView txtTestId,
      @NonNull TextView txtTestIdTitle, @NonNull TextView txtTestServer,
      @NonNull TextView txtTestServerTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.txtConnectionType = txtConnectionType;
    this.txtConnectionTypeTitle = txtConnectionTypeTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtServiceProvider = txtServiceProvider;
    this.txtServiceProviderTitle = txtServiceProviderTitle;
    this.txtTestId = txtTestId;
    this.txtTestIdTitle = txtTestIdTitle;
    this.txtTestServer = txtTestServer;
    this.txtTestServerTitle = txtTestServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ListItemResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the addView call.
   */
  @NonNull
  public static ListItemResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left false here and done by addView below, so the returned view is the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.list_item_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. For example, if txtDate and txtTestId are both gone,
      // the seven views before txtDate are found, id is left at R.id.txtDate, and the error names
      // txtDate alone.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.txtConnectionType;
      TextView txtConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionType == null) {
        break missingId;
      }

      id = R.id.txtConnectionTypeTitle;
      TextView txtConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateTitle;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txtServiceProvider;
      TextView txtServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceProvider == null) {
        break missingId;
      }

      id = R.id.txtServiceProviderTitle;
      TextView txtServiceProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceProviderTitle == null) {
        break missingId;
      }

      id = R.id.txtTestId;
      TextView txtTestId = ViewBindings.findChildViewById(rootView, id);
      if (txtTestId == null) {
        break missingId;
      }

      id = R.id.txtTestIdTitle;
      TextView txtTestIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestIdTitle == null) {
        break missingId;
      }

      id = R.id.txtTestServer;
      TextView txtTestServer = ViewBindings.findChildViewById(rootView, id);
      if (txtTestServer == null) {
        break missingId;
      }

      id = R.id.txtTestServerTitle;
      TextView txtTestServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestServerTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ListItemResultInfoBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, txtConnectionType, txtConnectionTypeTitle, txtDate,
          txtDateTitle, txtServiceProvider, txtServiceProviderTitle, txtTestId, txtTestIdTitle,
          txtTestServer, txtTestServerTitle);
    }
    // getResourceName turns the remembered id into its package:type/entry name, so the exception
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
