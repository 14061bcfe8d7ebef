/*
 * Supplies the IO CoroutineDispatcher from DispatcherModule, which needs no inputs, so a single
 * shared factory instance serves every caller.
 */
package com.calvevik.one.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherModule_ProvideDispatcherIOFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcherIO();
  }

  public static DispatcherModule_ProvideDispatcherIOFactory create() {
    // Returns the same factory held by the holder class each time instead of allocating a new one.
    return InstanceHolder.instance();
  }

  public static CoroutineDispatcher provideDispatcherIO() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcherIO());
  }

  /**
   * The holder class is loaded, and its INSTANCE built, on the first instance() call; JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideDispatcherIOFactory INSTANCE = new DispatcherModule_ProvideDispatcherIOFactory();

    static DispatcherModule_ProvideDispatcherIOFactory instance() {
      return INSTANCE;
    }
  }
}
