/*
 * Overrides HiltComponentFragment's injectMembers so the fragment's dependencies come from the
 * component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.dataSharing;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DataSharingFragment: injects it through DataSharingFragment_GeneratedInjector.
 */
public abstract class Hilt_DataSharingFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast is unchecked, so this instance must be the type the injector method takes.
   */
  @Override
  protected void injectMembers() {
    ((DataSharingFragment_GeneratedInjector) generatedComponent()).injectDataSharingFragment(UnsafeCasts.unsafeCast(this));
  }
}
