/*
 * Supplies ContactOptionsDelegator instances, which need no dependencies. create returns a single
 * shared factory, while every get call builds a new delegator.
 */
package com.calvevik.one.settings.ui.contactOptions;

import dagger.internal.Factory;

public final class ContactOptionsDelegator_Factory implements Factory<ContactOptionsDelegator> {
  @Override
  public ContactOptionsDelegator get() {
    return newInstance();
  }

  public static ContactOptionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactOptionsDelegator newInstance() {
    return new ContactOptionsDelegator();
  }

  /**
   * The JVM initializes this holder lazily and only once, so INSTANCE exists only after create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final ContactOptionsDelegator_Factory INSTANCE = new ContactOptionsDelegator_Factory();
  }
}
