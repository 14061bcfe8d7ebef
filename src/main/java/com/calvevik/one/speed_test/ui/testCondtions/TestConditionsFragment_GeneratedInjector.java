/*
 * Declares the hook through which a TestConditionsFragment receives its injected members.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

public interface TestConditionsFragment_GeneratedInjector {
  void injectTestConditionsFragment(TestConditionsFragment testConditionsFragment);
}
