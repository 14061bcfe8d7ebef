/*
 * Supplies GetTestsUseCase objects, which take no dependencies, through a single shared factory.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import dagger.internal.Factory;

public final class GetTestsUseCase_Factory implements Factory<GetTestsUseCase> {
  @Override
  public GetTestsUseCase get() {
    return newInstance();
  }

  public static GetTestsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestsUseCase newInstance() {
    return new GetTestsUseCase();
  }

  /**
   * The holder defers creating the single factory until create() first reads it. JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final GetTestsUseCase_Factory INSTANCE = new GetTestsUseCase_Factory();
  }
}
