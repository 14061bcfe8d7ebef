package com.calvevik.one.speed_test.ui.runTest.domain;

import pb.c_2;

public final class GetTestsUseCase_Factory implements c_2<GetTestsUseCase> {
  @Override
  public GetTestsUseCase get() {
    return newInstance();
  }

  public static GetTestsUseCase_Factory create() {
    // Always returns the one shared factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static GetTestsUseCase newInstance() {
    return new GetTestsUseCase();
  }

  /**
   * Created once, on first use of create(), when this holder class initialises.
   */
  private static final class InstanceHolder {
    private static final GetTestsUseCase_Factory INSTANCE = new GetTestsUseCase_Factory();
  }
}
