/*
 * Lets the activity component fill PhonePermissionActivity's fields, on a HiltAppCompatActivity
 * base. Both casts in injectMembers need that concrete subclass and a component that implements
 * the injector.
 */
package com.calvevik.one.permission;

import com.calvevik.one.core.base.HiltAppCompatActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PhonePermissionActivity: injects it through PhonePermissionActivity_GeneratedInjector.
 */
public abstract class Hilt_PhonePermissionActivity extends HiltAppCompatActivity {
  @Override
  protected void injectMembers() {
    ((PhonePermissionActivity_GeneratedInjector) generatedComponent()).injectPhonePermissionActivity(UnsafeCasts.<PhonePermissionActivity>unsafeCast(this));
  }
}
