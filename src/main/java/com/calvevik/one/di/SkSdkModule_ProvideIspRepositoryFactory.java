/*
 * Supplies an IIspRepository from SkSdkModule without any inputs, so one shared factory instance
 * is reused.
 */
package com.calvevik.one.di;

import com.calvevik.android.network.isp.IIspRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkSdkModule_ProvideIspRepositoryFactory implements Factory<IIspRepository> {
  @Override
  public IIspRepository get() {
    // Nothing is cached here, so each get() calls the module again.
    return provideIspRepository();
  }

  public static SkSdkModule_ProvideIspRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static IIspRepository provideIspRepository() {
    return Preconditions.checkNotNullFromProvides(SkSdkModule.INSTANCE.provideIspRepository());
  }

  private static final class InstanceHolder {
    /**
     * This is created when the holder class is first initialized on the first create() call, and
     * is shared after that.
     */
    private static final SkSdkModule_ProvideIspRepositoryFactory INSTANCE = new SkSdkModule_ProvideIspRepositoryFactory();

    static SkSdkModule_ProvideIspRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
