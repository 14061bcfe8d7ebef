/*
 * Groups a binding that exposes PrivacyPolicyViewModel as an androidx ViewModel with a key
 * provider that returns the class's fully qualified name, which must match its real package and
 * name.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel";
    }
  }
}
