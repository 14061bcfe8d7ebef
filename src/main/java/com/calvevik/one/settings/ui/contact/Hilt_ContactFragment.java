/*
 * Supplies HiltComponentFragment's injectMembers step, filling the fragment's dependencies from
 * the component returned by generatedComponent.
 */
package com.calvevik.one.settings.ui.contact;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ContactFragment: injects it through ContactFragment_GeneratedInjector.
 */
public abstract class Hilt_ContactFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The component cast and unsafeCast are unchecked; both must match the real types for injection
   * to succeed.
   */
  @Override
  protected void injectMembers() {
    ((ContactFragment_GeneratedInjector) generatedComponent()).injectContactFragment(UnsafeCasts.unsafeCast(this));
  }
}
