/*
 * Pairs SubmissionConfirmationViewModel with an abstract binding to ViewModel and with a string
 * key.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

import androidx.lifecycle.ViewModel;

public final class SubmissionConfirmationViewModel_HiltModules {
  private SubmissionConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubmissionConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal key equals the view model's fully qualified class name and does not track
      // renames.
      return "com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel";
    }
  }
}
