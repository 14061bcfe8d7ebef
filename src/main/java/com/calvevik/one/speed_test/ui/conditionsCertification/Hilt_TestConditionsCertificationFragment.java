/*
 * Gives the conditions certification screen its injection step: generatedComponent's result, cast
 * to that screen's generated injector, receives the fragment.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TestConditionsCertificationFragment: injects it through TestConditionsCertificationFragment_GeneratedInjector.
 */
public abstract class Hilt_TestConditionsCertificationFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast turns the generic base into TestConditionsCertificationFragment without a
   * compile-time check.
   */
  @Override
  protected void injectMembers() {
    ((TestConditionsCertificationFragment_GeneratedInjector) generatedComponent()).injectTestConditionsCertificationFragment(UnsafeCasts.unsafeCast(this));
  }
}
