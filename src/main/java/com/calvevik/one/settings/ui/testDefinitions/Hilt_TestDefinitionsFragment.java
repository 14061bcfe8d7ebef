/*
 * Injects the test definitions screen: generatedComponent's result is cast to that screen's
 * generated injector, which receives the fragment.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TestDefinitionsFragment: injects it through TestDefinitionsFragment_GeneratedInjector.
 */
public abstract class Hilt_TestDefinitionsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The unchecked cast relies on this being a TestDefinitionsFragment.
   */
  @Override
  protected void injectMembers() {
    ((TestDefinitionsFragment_GeneratedInjector) generatedComponent()).injectTestDefinitionsFragment(UnsafeCasts.unsafeCast(this));
  }
}
