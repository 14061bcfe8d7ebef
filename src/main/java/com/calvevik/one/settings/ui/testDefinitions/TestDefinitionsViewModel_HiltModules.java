/*
 * Groups two Hilt module shapes for TestDefinitionsViewModel: BindsModule exposes the view model
 * as a plain ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import androidx.lifecycle.ViewModel;

public final class TestDefinitionsViewModel_HiltModules {
  private TestDefinitionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestDefinitionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel";
    }
  }
}
