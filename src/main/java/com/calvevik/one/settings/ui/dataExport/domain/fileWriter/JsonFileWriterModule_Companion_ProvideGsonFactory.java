/*
 * Exposes a shared Gson from JsonFileWriterModule.Companion.provideGson(). The factory has no
 * state, so one lazily created instance serves every create() call.
 */
package com.calvevik.one.settings.ui.dataExport.domain.fileWriter;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonFileWriterModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static JsonFileWriterModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing Gson fails
    // here rather than later in a file writer.
    return Preconditions.checkNotNullFromProvides(JsonFileWriterModule.Companion.provideGson());
  }

  /**
   * The JVM initialises this holder once, on the first create() call, which creates the single
   * factory instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final JsonFileWriterModule_Companion_ProvideGsonFactory INSTANCE = new JsonFileWriterModule_Companion_ProvideGsonFactory();
  }
}
