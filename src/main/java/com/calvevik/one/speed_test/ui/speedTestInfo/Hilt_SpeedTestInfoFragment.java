/*
 * Supplies the speed test introduction's injection step via the component from generatedComponent
 * and that screen's generated injector.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SpeedTestInfoFragment: injects it through SpeedTestInfoFragment_GeneratedInjector.
 */
public abstract class Hilt_SpeedTestInfoFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * this is narrowed to SpeedTestInfoFragment by an unchecked cast.
   */
  @Override
  protected void injectMembers() {
    ((SpeedTestInfoFragment_GeneratedInjector) generatedComponent()).injectSpeedTestInfoFragment(UnsafeCasts.unsafeCast(this));
  }
}
