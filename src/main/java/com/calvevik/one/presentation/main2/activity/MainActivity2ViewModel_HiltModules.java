/*
 * Holds the two Hilt module pieces for MainActivity2ViewModel. BindsModule exposes the view model
 * as a ViewModel binding, and KeyModule returns the class's fully qualified name as its key.
 */
package com.calvevik.one.presentation.main2.activity;

import androidx.lifecycle.ViewModel;

public final class MainActivity2ViewModel_HiltModules {
  private MainActivity2ViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainActivity2ViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel";
    }
  }
}
