package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.calvevik.android.HttpModule;

import pb.c_2;
import pb.f_2;

/**
 * Needs no dependencies, so one shared instance serves every create() call.
 */
public final class SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory implements c_2<HttpModule> {
  @Override
  public HttpModule get() {
    return provideHttpModule$speed_test_runner_release();
  }

  public static SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks SchemaBuilderModule.Companion for a module and passes the result through f_2.d.
   * get() takes the same path.
   */
  public static HttpModule provideHttpModule$speed_test_runner_release() {
    return f_2.d(SchemaBuilderModule.Companion.provideHttpModule$speed_test_runner_release());
  }

  private static final class InstanceHolder {
    private static final SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory INSTANCE = new SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory();
  }
}
