/*
 * Supplies the privacy policy page's injection step through the component that generatedComponent
 * returns.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrivacyPolicyFragment: injects it through PrivacyPolicyFragment_GeneratedInjector.
 */
public abstract class Hilt_PrivacyPolicyFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * Both casts go unchecked by the compiler, and they hold only while this object really is a
   * PrivacyPolicyFragment.
   */
  @Override
  protected void injectMembers() {
    ((PrivacyPolicyFragment_GeneratedInjector) generatedComponent()).injectPrivacyPolicyFragment(UnsafeCasts.unsafeCast(this));
  }
}
