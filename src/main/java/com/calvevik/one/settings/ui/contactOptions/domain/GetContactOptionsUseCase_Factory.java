/*
 * Supplies GetContactOptionsUseCase instances, which need no dependencies. create returns one
 * shared factory, and each get call builds a new use case.
 */
package com.calvevik.one.settings.ui.contactOptions.domain;

import dagger.internal.Factory;

public final class GetContactOptionsUseCase_Factory implements Factory<GetContactOptionsUseCase> {
  @Override
  public GetContactOptionsUseCase get() {
    return newInstance();
  }

  public static GetContactOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContactOptionsUseCase newInstance() {
    return new GetContactOptionsUseCase();
  }

  /**
   * The JVM initializes this class lazily and only once, giving a single factory with no explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final GetContactOptionsUseCase_Factory INSTANCE = new GetContactOptionsUseCase_Factory();
  }
}
