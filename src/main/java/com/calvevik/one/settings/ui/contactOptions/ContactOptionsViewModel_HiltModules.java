/*
 * Groups two Hilt modules for ContactOptionsViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.settings.ui.contactOptions;

import androidx.lifecycle.ViewModel;

public final class ContactOptionsViewModel_HiltModules {
  private ContactOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel";
    }
  }
}
