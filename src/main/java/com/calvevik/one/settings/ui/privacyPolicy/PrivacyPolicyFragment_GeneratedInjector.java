/*
 * Declares the single method used to inject dependencies into a PrivacyPolicyFragment.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
