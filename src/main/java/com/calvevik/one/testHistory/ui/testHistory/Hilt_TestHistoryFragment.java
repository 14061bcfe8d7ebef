/*
 * Gives the test history screen its injection step through the component that generatedComponent
 * returns.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TestHistoryFragment: injects it through TestHistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_TestHistoryFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The fragment is narrowed to TestHistoryFragment without a compile-time check.
   */
  @Override
  protected void injectMembers() {
    ((TestHistoryFragment_GeneratedInjector) generatedComponent()).injectTestHistoryFragment(UnsafeCasts.unsafeCast(this));
  }
}
