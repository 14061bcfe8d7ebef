/*
 * Supplies VersionInformationDelegator instances to Dagger; the factory itself is one shared
 * object, while each request builds a fresh delegator that needs no dependencies.
 */
package com.calvevik.one.settings.ui.versionInformation;

import dagger.internal.Factory;

public final class VersionInformationDelegator_Factory implements Factory<VersionInformationDelegator> {
  @Override
  public VersionInformationDelegator get() {
    return newInstance();
  }

  public static VersionInformationDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionInformationDelegator newInstance() {
    return new VersionInformationDelegator();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and the
   * JVM's class initialization runs that only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final VersionInformationDelegator_Factory INSTANCE = new VersionInformationDelegator_Factory();
  }
}
