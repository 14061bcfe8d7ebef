/*
 * Declares a single method that performs injection into a given ChallengeTestInfoFragment.
 */
package com.calvevik.one.speed_test.ui.challengeInfo;

public interface ChallengeTestInfoFragment_GeneratedInjector {
  void injectChallengeTestInfoFragment(ChallengeTestInfoFragment challengeTestInfoFragment);
}
