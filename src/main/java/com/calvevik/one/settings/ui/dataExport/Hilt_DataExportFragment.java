/*
 * Overrides HiltComponentFragment's injectMembers so the fragment's dependencies are filled from
 * the component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.dataExport;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DataExportFragment: injects it through DataExportFragment_GeneratedInjector.
 */
public abstract class Hilt_DataExportFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * Both casts are unchecked and must match the real component and fragment types for injection to
   * succeed.
   */
  @Override
  protected void injectMembers() {
    ((DataExportFragment_GeneratedInjector) generatedComponent()).injectDataExportFragment(UnsafeCasts.unsafeCast(this));
  }
}
