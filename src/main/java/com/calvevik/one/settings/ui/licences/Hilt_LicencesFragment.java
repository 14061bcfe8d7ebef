/*
 * Supplies HiltComponentFragment's injectMembers, filling the fragment's dependencies from the
 * component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.licences;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LicencesFragment: injects it through LicencesFragment_GeneratedInjector.
 */
public abstract class Hilt_LicencesFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * Both casts are unchecked and must match the real component and fragment types.
   */
  @Override
  protected void injectMembers() {
    ((LicencesFragment_GeneratedInjector) generatedComponent()).injectLicencesFragment(UnsafeCasts.unsafeCast(this));
  }
}
