/*
 * Lets the activity component inject a SplashActivity; Hilt_SplashActivity casts its component to
 * this type before calling it.
 */
package com.calvevik.one.presentation.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
