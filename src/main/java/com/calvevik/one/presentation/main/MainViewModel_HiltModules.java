/*
 * Holds two uninstantiable modules: BindsModule binds MainViewModel as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.presentation.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
   private MainViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(MainViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "com.calvevik.one.presentation.main.MainViewModel";
      }
   }
}
