/*
 * Creates GetTestDefinitionsUseCase objects, which need no dependencies; create returns one shared
 * factory, and get delegates to newInstance for a fresh use case each time.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain;

import dagger.internal.Factory;

public final class GetTestDefinitionsUseCase_Factory implements Factory<GetTestDefinitionsUseCase> {
  @Override
  public GetTestDefinitionsUseCase get() {
    return newInstance();
  }

  public static GetTestDefinitionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTestDefinitionsUseCase newInstance() {
    return new GetTestDefinitionsUseCase();
  }

  /**
   * Holder idiom: class initialization builds INSTANCE lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetTestDefinitionsUseCase_Factory INSTANCE = new GetTestDefinitionsUseCase_Factory();
  }
}
