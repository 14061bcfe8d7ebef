/*
 * Binds the template_radio layout, whose only content is a RadioButton at its root. The binding
 * exposes no child fields, and getRoot is its sole accessor. Inflation goes through bind, which
 * needs no id lookups.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.core.R;

public final class TemplateRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private TemplateRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadioBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups that would otherwise fail first on
    // a null root; a null root gives a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RadioButton throws ClassCastException.
    RadioButton view = (RadioButton) rootView;
    return new TemplateRadioBinding(view);
  }
}
