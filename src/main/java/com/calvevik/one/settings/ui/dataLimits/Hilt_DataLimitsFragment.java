/*
 * Supplies HiltComponentFragment's injectMembers, filling the fragment's dependencies from the
 * component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.dataLimits;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DataLimitsFragment: injects it through DataLimitsFragment_GeneratedInjector.
 */
public abstract class Hilt_DataLimitsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The component cast and unsafeCast are unchecked; both must match the real types for injection
   * to succeed.
   */
  @Override
  protected void injectMembers() {
    ((DataLimitsFragment_GeneratedInjector) generatedComponent()).injectDataLimitsFragment(UnsafeCasts.unsafeCast(this));
  }
}
