/*
 * Holds two nested classes for BlockingViewModel. Private constructors stop the outer class and
 * both nested classes from being instantiated.
 */
package com.calvevik.one.blocking.ui;

import androidx.lifecycle.ViewModel;

public final class BlockingViewModel_HiltModules {
  private BlockingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlockingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Returns BlockingViewModel's fully qualified class name as a fixed string.
      return "com.calvevik.one.blocking.ui.BlockingViewModel";
    }
  }
}
