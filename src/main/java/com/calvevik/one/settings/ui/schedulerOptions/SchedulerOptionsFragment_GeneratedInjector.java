/*
 * Declares the one entry point through which a SchedulerOptionsFragment receives its injected
 * members.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

public interface SchedulerOptionsFragment_GeneratedInjector {
  void injectSchedulerOptionsFragment(SchedulerOptionsFragment schedulerOptionsFragment);
}
