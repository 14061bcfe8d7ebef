/*
 * Supplies injectMembers for DashboardActivity: the generated component is cast to the activity's
 * injector interface and injects this instance, unchecked-cast to DashboardActivity.
 */
package com.calvevik.one.dashboard.presentation;

import com.calvevik.one.core.base.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DashboardActivity: injects it through DashboardActivity_GeneratedInjector.
 */
public abstract class Hilt_DashboardActivity extends HiltComponentActivity {
  @Override
  protected void injectMembers() {
    ((DashboardActivity_GeneratedInjector) generatedComponent()).injectDashboardActivity(UnsafeCasts.<DashboardActivity>unsafeCast(this));
  }
}
