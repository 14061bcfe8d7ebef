/*
 * Groups two Hilt modules for ChallengeTestInfoViewModel. BindsModule declares a binding of the
 * view model as a ViewModel. KeyModule supplies the view model's fully qualified class name as a
 * string key.
 */
package com.calvevik.one.speed_test.ui.challengeInfo;

import androidx.lifecycle.ViewModel;

public final class ChallengeTestInfoViewModel_HiltModules {
  private ChallengeTestInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChallengeTestInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string equals ChallengeTestInfoViewModel's fully qualified class name.
      return "com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel";
    }
  }
}
