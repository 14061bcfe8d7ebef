/*
 * Adapts the TTModule provision of the SchemaBuilderModule companion object to the Factory
 * interface. Each get call forwards to the static provide method.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.calvevik.android.TTModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory implements Factory<TTModule> {
  @Override
  public TTModule get() {
    return provideTTModule$speed_test_runner_release();
  }

  public static SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TTModule provideTTModule$speed_test_runner_release() {
    // checkNotNullFromProvides raises NullPointerException on a null result, so injected code can
    // rely on a non-null TTModule.
    return Preconditions.checkNotNullFromProvides(SchemaBuilderModule.Companion.provideTTModule$one());
  }

  private static final class InstanceHolder {
    private static final SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory INSTANCE = new SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory();
  }
}
