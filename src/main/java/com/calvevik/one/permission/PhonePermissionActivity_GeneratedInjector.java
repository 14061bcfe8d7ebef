package com.calvevik.one.permission;

/**
 * The activity component must implement this, since Hilt_PhonePermissionActivity.inject() casts the
 * component to it.
 */
public interface PhonePermissionActivity_GeneratedInjector {
  void injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity);
}
