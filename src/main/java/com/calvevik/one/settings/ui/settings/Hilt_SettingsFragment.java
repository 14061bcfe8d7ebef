/*
 * Runs member injection for the settings screen through the component returned by
 * generatedComponent.
 */
package com.calvevik.one.settings.ui.settings;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SettingsFragment: injects it through SettingsFragment_GeneratedInjector.
 */
public abstract class Hilt_SettingsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * Casts this to SettingsFragment without a compile-time check before handing it over.
   */
  @Override
  protected void injectMembers() {
    ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.unsafeCast(this));
  }
}
