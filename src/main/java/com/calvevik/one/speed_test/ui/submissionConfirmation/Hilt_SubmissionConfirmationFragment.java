/*
 * Runs member injection for the submission confirmation screen: the fragment goes to the generated
 * injector that generatedComponent's component implements.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SubmissionConfirmationFragment: injects it through SubmissionConfirmationFragment_GeneratedInjector.
 */
public abstract class Hilt_SubmissionConfirmationFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast lets the generic base pass as SubmissionConfirmationFragment without a compile-time
   * check.
   */
  @Override
  protected void injectMembers() {
    ((SubmissionConfirmationFragment_GeneratedInjector) generatedComponent()).injectSubmissionConfirmationFragment(UnsafeCasts.unsafeCast(this));
  }
}
