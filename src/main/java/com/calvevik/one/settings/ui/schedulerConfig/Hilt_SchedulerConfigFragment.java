/*
 * Injects the scheduler configuration screen by handing it to the component that
 * generatedComponent returns, cast to its generated injector.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SchedulerConfigFragment: injects it through SchedulerConfigFragment_GeneratedInjector.
 */
public abstract class Hilt_SchedulerConfigFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * UnsafeCasts.unsafeCast narrows this to SchedulerConfigFragment without a compile-time check.
   */
  @Override
  protected void injectMembers() {
    ((SchedulerConfigFragment_GeneratedInjector) generatedComponent()).injectSchedulerConfigFragment(UnsafeCasts.unsafeCast(this));
  }
}
