/*
 * Lets the activity component fill DataSettingsActivity's fields. Both casts in injectMembers
 * succeed only if the subclass is that activity and the component implements the injector
 * interface.
 */
package com.calvevik.one.onboarding.presentation;

import com.calvevik.one.core.base.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DataSettingsActivity: injects it through DataSettingsActivity_GeneratedInjector.
 */
public abstract class Hilt_DataSettingsActivity extends HiltComponentActivity {
  @Override
  protected void injectMembers() {
    ((DataSettingsActivity_GeneratedInjector) generatedComponent()).injectDataSettingsActivity(UnsafeCasts.<DataSettingsActivity>unsafeCast(this));
  }
}
