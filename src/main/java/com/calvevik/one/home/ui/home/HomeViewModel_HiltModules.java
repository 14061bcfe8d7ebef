/*
 * Groups two nested holders tied to HomeViewModel, an abstract binds method that takes
 * HomeViewModel as a ViewModel and a provide method that returns a string key; private
 * constructors keep every class here from being instantiated.
 */
package com.calvevik.one.home.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals HomeViewModel's fully qualified class name but is not derived from the
      // class, so it does not follow a rename or move.
      return "com.calvevik.one.home.ui.home.HomeViewModel";
    }
  }
}
