/*
 * Overrides injectMembers from HiltComponentFragment so the fragment's dependencies are filled
 * from the component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.contactOptions;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ContactOptionsFragment: injects it through ContactOptionsFragment_GeneratedInjector.
 */
public abstract class Hilt_ContactOptionsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast performs an unchecked cast, so this instance must be the type the injector method
   * takes.
   */
  @Override
  protected void injectMembers() {
    ((ContactOptionsFragment_GeneratedInjector) generatedComponent()).injectContactOptionsFragment(UnsafeCasts.unsafeCast(this));
  }
}
