/*
 * Provides a Discovery for Dagger by calling the module companion's provideDiscovery$one with a
 * Context and an ErrorReporter, each taken from its provider on every get call. The static method
 * can also be called with objects already in hand, and create returns a new factory each time.
 */
package com.calvevik.one.speed_test_runner.deviceLocator;

import android.content.Context;

import com.calvevik.android.model.discovery.Discovery;
import com.calvevik.errorreporter.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceLocatorModule_Companion_ProvideDiscovery$speed_test_runner_releaseFactory implements Factory<Discovery> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public DeviceLocatorModule_Companion_ProvideDiscovery$speed_test_runner_releaseFactory(
      Provider<Context> contextProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Discovery get() {
    // The context is resolved before the error reporter, and the companion method runs again on
    // every call, so each get may yield a different Discovery.
    return provideDiscovery$speed_test_runner_release(contextProvider.get(), errorReporterProvider.get());
  }

  public static DeviceLocatorModule_Companion_ProvideDiscovery$speed_test_runner_releaseFactory create(
      Provider<Context> contextProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new DeviceLocatorModule_Companion_ProvideDiscovery$speed_test_runner_releaseFactory(contextProvider, errorReporterProvider);
  }

  public static Discovery provideDiscovery$speed_test_runner_release(Context context,
      ErrorReporter errorReporter) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the companion method
    // returns null, so a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(DeviceLocatorModule.Companion.provideDiscovery$one(context, errorReporter));
  }
}
