/*
 * Declares the method Hilt calls to inject dependencies into a SpeedTestHistoryFragment.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

public interface SpeedTestHistoryFragment_GeneratedInjector {
  void injectSpeedTestHistoryFragment(SpeedTestHistoryFragment speedTestHistoryFragment);
}
