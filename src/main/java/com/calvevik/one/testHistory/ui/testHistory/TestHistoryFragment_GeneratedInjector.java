/*
 * Declares the method through which a TestHistoryFragment receives its injected fields.
 */
package com.calvevik.one.testHistory.ui.testHistory;

public interface TestHistoryFragment_GeneratedInjector {
  void injectTestHistoryFragment(TestHistoryFragment testHistoryFragment);
}
