/*
 * Overrides injectMembers from HiltComponentFragment so this fragment's dependencies come from the
 * component that generatedComponent returns.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DataLimitOptionsFragment: injects it through DataLimitOptionsFragment_GeneratedInjector.
 */
public abstract class Hilt_DataLimitOptionsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast is an unchecked cast, relying on this instance being the type the injector method
   * takes.
   */
  @Override
  protected void injectMembers() {
    ((DataLimitOptionsFragment_GeneratedInjector) generatedComponent()).injectDataLimitOptionsFragment(UnsafeCasts.unsafeCast(this));
  }
}
