/*
 * Wraps the PerformanceModule provision of the SchemaBuilderModule companion object in a Factory
 * with no state. get simply forwards to the static provide method.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.calvevik.android.PerformanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory implements Factory<PerformanceModule> {
  @Override
  public PerformanceModule get() {
    return providePerformanceModule$speed_test_runner_release();
  }

  public static SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory create(
      ) {
    // Every create call returns the same factory held by InstanceHolder, since the factory has no
    // per-instance state to tell copies apart.
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceModule providePerformanceModule$speed_test_runner_release() {
    // A null from the companion is turned into a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(SchemaBuilderModule.Companion.providePerformanceModule$one());
  }

  private static final class InstanceHolder {
    private static final SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory INSTANCE = new SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory();
  }
}
