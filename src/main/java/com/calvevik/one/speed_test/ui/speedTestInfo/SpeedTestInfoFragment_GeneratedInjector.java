/*
 * Declares the hook through which a SpeedTestInfoFragment receives its injected members.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo;

public interface SpeedTestInfoFragment_GeneratedInjector {
  void injectSpeedTestInfoFragment(SpeedTestInfoFragment speedTestInfoFragment);
}
