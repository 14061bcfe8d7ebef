/*
 * Injects the test results screen by handing the fragment to its generated injector from
 * generatedComponent.
 */
package com.calvevik.one.testHistory.ui.testResults;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TestResultsFragment: injects it through TestResultsFragment_GeneratedInjector.
 */
public abstract class Hilt_TestResultsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The unchecked cast holds only for TestResultsFragment instances.
   */
  @Override
  protected void injectMembers() {
    ((TestResultsFragment_GeneratedInjector) generatedComponent()).injectTestResultsFragment(UnsafeCasts.unsafeCast(this));
  }
}
