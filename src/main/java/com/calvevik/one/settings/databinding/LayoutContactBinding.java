/*
 * View binding for the contact layout, whose single view is a WebView that serves as both the root
 * and wvContact. Both inflate() overloads funnel into bind(), which rejects a null view and casts
 * it.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvevik.one.settings.R;

/**
 * See {@link R.layout#layout_contact}.
 */
public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvContact;

  private LayoutContactBinding(@NonNull WebView rootView, @NonNull WebView wvContact) {
    this.rootView = rootView;
    this.wvContact = wvContact;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent; the code adds the inflated
    // root itself, so bind() always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is cast directly, a root that is not a WebView throws ClassCastException
    // rather than the null-check error.
    WebView wvContact = (WebView) rootView;

    return new LayoutContactBinding((WebView) rootView, wvContact);
  }
}
