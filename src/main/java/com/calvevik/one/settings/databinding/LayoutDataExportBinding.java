/*
 * View binding for the data export layout: a NestedScrollView root plus seven child views held in
 * public final fields. inflate() inflates the layout without attaching, attaches it by hand when
 * asked, and hands the root to bind(). bind() resolves the children one at a time and stops at the
 * first null. Only a complete set reaches the private constructor, so every field is non-null once
 * a binding exists.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.calvevik.one.core.uiComponents.LifecycleAwareRecyclerView;
import com.calvevik.one.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * See {@link R.layout#layout_data_export}.
 */
public final class LayoutDataExportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCheckBox cbEmailCopy;

  @NonNull
  public final RadioButton rbExportAll;

  @NonNull
  public final RadioButton rbExportRange;

  @NonNull
  public final LifecycleAwareRecyclerView recyclerDateRange;

  @NonNull
  public final RadioGroup rgDataExport;

  @NonNull
  public final TextView txtDataExportCopy;

  private LayoutDataExportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbEmailCopy,
      @NonNull RadioButton rbExportAll, @NonNull RadioButton rbExportRange,
      @NonNull LifecycleAwareRecyclerView recyclerDateRange, @NonNull RadioGroup rgDataExport,
      @NonNull TextView txtDataExportCopy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbEmailCopy = cbEmailCopy;
    this.rbExportAll = rbExportAll;
    this.rbExportRange = rbExportRange;
    this.recyclerDateRange = recyclerDateRange;
    this.rgDataExport = rgDataExport;
    this.txtDataExportCopy = txtDataExportCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the inflated root, which bind() needs; a
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_data_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataExportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookup order is btnSave, cbEmailCopy, rbExportAll, rbExportRange, recyclerDateRange,
    // rgDataExport, txtDataExportCopy; a break leaves id at the first view that was not found.
    missingId: {
      id = R.id.btnSave;
      // Each cast assumes the layout declares that widget type; a view with the right id but a
      // different class throws ClassCastException instead of the missing-view error.
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbEmailCopy;
      MaterialCheckBox cbEmailCopy = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbEmailCopy == null) {
        break missingId;
      }

      id = R.id.rbExportAll;
      RadioButton rbExportAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbExportAll == null) {
        break missingId;
      }

      id = R.id.rbExportRange;
      RadioButton rbExportRange = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbExportRange == null) {
        break missingId;
      }

      id = R.id.recyclerDateRange;
      LifecycleAwareRecyclerView recyclerDateRange =
          (LifecycleAwareRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDateRange == null) {
        break missingId;
      }

      id = R.id.rgDataExport;
      RadioGroup rgDataExport = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgDataExport == null) {
        break missingId;
      }

      id = R.id.txtDataExportCopy;
      TextView txtDataExportCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportCopy == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a NestedScrollView fails
      // this cast.
      return new LayoutDataExportBinding((NestedScrollView) rootView, btnSave, cbEmailCopy,
          rbExportAll, rbExportRange, recyclerDateRange, rgDataExport, txtDataExportCopy);
    }
    // Turns the numeric id into its resource name. If cbEmailCopy were missing, the message would
    // be the fixed prefix followed by cbEmailCopy's full resource name. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
