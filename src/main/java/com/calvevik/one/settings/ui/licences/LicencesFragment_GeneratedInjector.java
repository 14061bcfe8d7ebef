/*
 * Declares the single method used to inject dependencies into a LicencesFragment.
 */
package com.calvevik.one.settings.ui.licences;

public interface LicencesFragment_GeneratedInjector {
  void injectLicencesFragment(LicencesFragment licencesFragment);
}
