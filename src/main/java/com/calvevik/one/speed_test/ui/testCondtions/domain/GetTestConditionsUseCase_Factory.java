/*
 * Hands Dagger a GetTestConditionsUseCase that needs no dependencies; create always returns one
 * shared factory object, while each get call builds a new use case.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain;

import dagger.internal.Factory;

public final class GetTestConditionsUseCase_Factory implements Factory<GetTestConditionsUseCase> {
  @Override
  public GetTestConditionsUseCase get() {
    return newInstance();
  }

  public static GetTestConditionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestConditionsUseCase newInstance() {
    return new GetTestConditionsUseCase();
  }

  /**
   * The JVM initialises this holder class on the first create call, so INSTANCE is built once and
   * only when first needed.
   */
  private static final class InstanceHolder {
    private static final GetTestConditionsUseCase_Factory INSTANCE = new GetTestConditionsUseCase_Factory();
  }
}
