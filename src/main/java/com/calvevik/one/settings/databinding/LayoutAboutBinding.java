/*
 * View binding for the about layout, whose root view is itself a WebView, so the binding's root
 * and its wvAbout field are the same object. inflate() builds the layout and bind() wraps an
 * existing view; both paths end in bind(), which checks only for null and then casts.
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
 * See {@link R.layout#layout_about}.
 */
public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvAbout;

  private LayoutAboutBinding(@NonNull WebView rootView, @NonNull WebView wvAbout) {
    this.rootView = rootView;
    this.wvAbout = wvAbout;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent; attaching
    // is then done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a WebView fails here with ClassCastException.
    WebView wvAbout = (WebView) rootView;

    return new LayoutAboutBinding((WebView) rootView, wvAbout);
  }
}
