/*
 * Groups two Hilt modules for ContactViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.settings.ui.contact;

import androidx.lifecycle.ViewModel;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.contact.ContactViewModel";
    }
  }
}
