/*
 * Declares the hook through which Hilt injects dependencies into a VersionInformationFragment.
 */
package com.calvevik.one.settings.ui.versionInformation;

public interface VersionInformationFragment_GeneratedInjector {
  void injectVersionInformationFragment(VersionInformationFragment versionInformationFragment);
}
