/*
 * Supplies MainActivity2Delegator instances. With no dependencies, one shared factory serves every
 * request, while each get() builds a new delegator.
 */
package com.calvevik.one.presentation.main2.activity;

import dagger.internal.Factory;

public final class MainActivity2Delegator_Factory implements Factory<MainActivity2Delegator> {
  @Override
  public MainActivity2Delegator get() {
    return newInstance();
  }

  public static MainActivity2Delegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivity2Delegator newInstance() {
    return new MainActivity2Delegator();
  }

  /**
   * The holder class delays creating the singleton until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MainActivity2Delegator_Factory INSTANCE = new MainActivity2Delegator_Factory();
  }
}
