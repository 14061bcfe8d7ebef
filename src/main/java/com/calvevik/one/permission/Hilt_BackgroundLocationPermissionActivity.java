/*
 * Lets the activity component fill BackgroundLocationPermissionActivity's fields. Both casts in
 * injectMembers hold only if the subclass is that activity and the component implements its
 * injector interface.
 */
package com.calvevik.one.permission;

import com.calvevik.one.core.base.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BackgroundLocationPermissionActivity: injects it through BackgroundLocationPermissionActivity_GeneratedInjector.
 */
public abstract class Hilt_BackgroundLocationPermissionActivity extends HiltComponentActivity {
  @Override
  protected void injectMembers() {
    ((BackgroundLocationPermissionActivity_GeneratedInjector) generatedComponent()).injectBackgroundLocationPermissionActivity(UnsafeCasts.<BackgroundLocationPermissionActivity>unsafeCast(this));
  }
}
