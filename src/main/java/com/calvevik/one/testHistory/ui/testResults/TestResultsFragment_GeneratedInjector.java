/*
 * Declares the method Hilt calls to inject dependencies into a TestResultsFragment.
 */
package com.calvevik.one.testHistory.ui.testResults;

public interface TestResultsFragment_GeneratedInjector {
  void injectTestResultsFragment(TestResultsFragment testResultsFragment);
}
