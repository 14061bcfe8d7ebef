/*
 * Overrides HiltComponentFragment's injectMembers so the fragment's dependencies come from the
 * component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.about;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AboutFragment: injects it through AboutFragment_GeneratedInjector.
 */
public abstract class Hilt_AboutFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast is unchecked, so it relies on this instance being the type the injector method
   * takes.
   */
  @Override
  protected void injectMembers() {
    ((AboutFragment_GeneratedInjector) generatedComponent()).injectAboutFragment(UnsafeCasts.unsafeCast(this));
  }
}
