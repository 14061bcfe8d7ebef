/*
 * Declares one method that injects dependencies into a given RunTestFragment.
 */
package com.calvevik.one.speed_test.ui.runTest;

public interface RunTestFragment_GeneratedInjector {
  void injectRunTestFragment(RunTestFragment runTestFragment);
}
