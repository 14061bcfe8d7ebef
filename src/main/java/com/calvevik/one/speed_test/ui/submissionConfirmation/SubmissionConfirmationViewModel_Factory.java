/*
 * Supplies SubmissionConfirmationViewModel objects, which take no dependencies. Every get() call
 * builds a fresh view model, while create() always returns the same factory object.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

import dagger.internal.Factory;

public final class SubmissionConfirmationViewModel_Factory implements Factory<SubmissionConfirmationViewModel> {
  @Override
  public SubmissionConfirmationViewModel get() {
    return newInstance();
  }

  public static SubmissionConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmissionConfirmationViewModel newInstance() {
    return new SubmissionConfirmationViewModel();
  }

  /**
   * Lazy holder: the shared factory is built when create() first touches it, and class
   * initialization makes this happen once.
   */
  private static final class InstanceHolder {
    private static final SubmissionConfirmationViewModel_Factory INSTANCE = new SubmissionConfirmationViewModel_Factory();
  }
}
