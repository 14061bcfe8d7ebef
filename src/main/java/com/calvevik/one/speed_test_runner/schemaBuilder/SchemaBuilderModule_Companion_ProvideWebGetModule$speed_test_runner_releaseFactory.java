/*
 * Serves the WebGetModule from the SchemaBuilderModule companion object through a stateless
 * Factory whose get forwards to the static provide method.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.calvevik.android.WebGetModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory implements Factory<WebGetModule> {
  @Override
  public WebGetModule get() {
    return provideWebGetModule$speed_test_runner_release();
  }

  public static SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory create(
      ) {
    // Returns the shared instance held in InstanceHolder, which is created lazily on the first
    // call to create.
    return InstanceHolder.INSTANCE;
  }

  public static WebGetModule provideWebGetModule$speed_test_runner_release() {
    // A null from the companion throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SchemaBuilderModule.Companion.provideWebGetModule$one());
  }

  private static final class InstanceHolder {
    private static final SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory INSTANCE = new SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory();
  }
}
