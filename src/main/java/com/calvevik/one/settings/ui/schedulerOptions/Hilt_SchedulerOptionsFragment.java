/*
 * Gives the scheduler options screen its injection step: the fragment itself goes to its generated
 * injector, taken from generatedComponent.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SchedulerOptionsFragment: injects it through SchedulerOptionsFragment_GeneratedInjector.
 */
public abstract class Hilt_SchedulerOptionsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The fragment cast is unchecked, so it holds only for SchedulerOptionsFragment instances.
   */
  @Override
  protected void injectMembers() {
    ((SchedulerOptionsFragment_GeneratedInjector) generatedComponent()).injectSchedulerOptionsFragment(UnsafeCasts.unsafeCast(this));
  }
}
