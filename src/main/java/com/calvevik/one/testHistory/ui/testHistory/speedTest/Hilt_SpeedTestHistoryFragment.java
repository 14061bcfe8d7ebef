/*
 * Runs member injection for the speed test history list via generatedComponent's component, cast
 * to that screen's generated injector.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SpeedTestHistoryFragment: injects it through SpeedTestHistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_SpeedTestHistoryFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast passes this as SpeedTestHistoryFragment with no checked cast.
   */
  @Override
  protected void injectMembers() {
    ((SpeedTestHistoryFragment_GeneratedInjector) generatedComponent()).injectSpeedTestHistoryFragment(UnsafeCasts.unsafeCast(this));
  }
}
