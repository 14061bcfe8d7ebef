/*
 * Declares the hook through which a SubmissionConfirmationFragment receives its injected members.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

public interface SubmissionConfirmationFragment_GeneratedInjector {
  void injectSubmissionConfirmationFragment(SubmissionConfirmationFragment submissionConfirmationFragment);
}
