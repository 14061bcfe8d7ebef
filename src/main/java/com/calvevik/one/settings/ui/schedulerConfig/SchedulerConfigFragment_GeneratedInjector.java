/*
 * Declares the single method used to inject dependencies into a SchedulerConfigFragment.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

public interface SchedulerConfigFragment_GeneratedInjector {
  void injectSchedulerConfigFragment(SchedulerConfigFragment schedulerConfigFragment);
}
