package com.calvevik.one.permission;

/**
 * The activity component must implement this, since Hilt_BackgroundLocationPermissionActivity.inject() casts the
 * component to it.
 */
public interface BackgroundLocationPermissionActivity_GeneratedInjector {
  void injectBackgroundLocationPermissionActivity(BackgroundLocationPermissionActivity backgroundLocationPermissionActivity);
}
