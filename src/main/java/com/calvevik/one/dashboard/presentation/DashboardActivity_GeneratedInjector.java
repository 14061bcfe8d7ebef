package com.calvevik.one.dashboard.presentation;

/**
 * The activity component must implement this, since Hilt_DashboardActivity.inject() casts the
 * component to it.
 */
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
