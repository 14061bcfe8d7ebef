/*
 * Injects the run test screen through the component that generatedComponent returns, cast to its
 * generated injector.
 */
package com.calvevik.one.speed_test.ui.runTest;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RunTestFragment: injects it through RunTestFragment_GeneratedInjector.
 */
public abstract class Hilt_RunTestFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The unchecked cast holds only for RunTestFragment instances.
   */
  @Override
  protected void injectMembers() {
    ((RunTestFragment_GeneratedInjector) generatedComponent()).injectRunTestFragment(UnsafeCasts.unsafeCast(this));
  }
}
