/*
 * Declares a single method that injects dependencies into a given
 * TestConditionsCertificationFragment.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

public interface TestConditionsCertificationFragment_GeneratedInjector {
  void injectTestConditionsCertificationFragment(
      TestConditionsCertificationFragment testConditionsCertificationFragment);
}
