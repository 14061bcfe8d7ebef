/*
 * Declares the one entry point through which a SettingsFragment receives its injected members.
 */
package com.calvevik.one.settings.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
