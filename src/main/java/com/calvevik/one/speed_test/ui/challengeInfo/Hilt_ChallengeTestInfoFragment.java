/*
 * Runs member injection for the challenge introduction, handing the fragment to the injector that
 * generatedComponent's component implements.
 */
package com.calvevik.one.speed_test.ui.challengeInfo;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ChallengeTestInfoFragment: injects it through ChallengeTestInfoFragment_GeneratedInjector.
 */
public abstract class Hilt_ChallengeTestInfoFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * The fragment is narrowed to ChallengeTestInfoFragment by an unchecked cast.
   */
  @Override
  protected void injectMembers() {
    ((ChallengeTestInfoFragment_GeneratedInjector) generatedComponent()).injectChallengeTestInfoFragment(UnsafeCasts.unsafeCast(this));
  }
}
