/*
 * Supplies TestDefinitionsDelegator instances; the delegator takes no inputs, so one shared
 * factory suffices and each get call returns a new delegator.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import dagger.internal.Factory;

public final class TestDefinitionsDelegator_Factory implements Factory<TestDefinitionsDelegator> {
  @Override
  public TestDefinitionsDelegator get() {
    return newInstance();
  }

  public static TestDefinitionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestDefinitionsDelegator newInstance() {
    return new TestDefinitionsDelegator();
  }

  /**
   * INSTANCE is created once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final TestDefinitionsDelegator_Factory INSTANCE = new TestDefinitionsDelegator_Factory();
  }
}
