/*
 * Injection entry point that Hilt_ThemeFragment casts its component to and calls once.
 */
package com.calvevik.one.settings.ui.theme;

public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
