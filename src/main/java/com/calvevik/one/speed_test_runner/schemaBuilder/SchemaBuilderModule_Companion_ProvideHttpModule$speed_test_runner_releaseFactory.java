/*
 * Exposes the HttpModule from the SchemaBuilderModule companion object as a stateless Factory.
 * Each get call is delegated to the static provide method.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.calvevik.android.HttpModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory implements Factory<HttpModule> {
  @Override
  public HttpModule get() {
    return provideHttpModule$speed_test_runner_release();
  }

  public static SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpModule provideHttpModule$speed_test_runner_release() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // consumers never receive a null HttpModule.
    return Preconditions.checkNotNullFromProvides(SchemaBuilderModule.Companion.provideHttpModule$one());
  }

  private static final class InstanceHolder {
    private static final SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory INSTANCE = new SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory();
  }
}
