/*
 * Injects the test conditions screen, casting generatedComponent's result to its generated
 * injector and passing the fragment.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TestConditionsFragment: injects it through TestConditionsFragment_GeneratedInjector.
 */
public abstract class Hilt_TestConditionsFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The cast of this to TestConditionsFragment is unchecked by the compiler.
   */
  @Override
  protected void injectMembers() {
    ((TestConditionsFragment_GeneratedInjector) generatedComponent()).injectTestConditionsFragment(UnsafeCasts.unsafeCast(this));
  }
}
