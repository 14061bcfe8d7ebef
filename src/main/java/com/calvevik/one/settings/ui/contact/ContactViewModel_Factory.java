/*
 * Supplies ContactViewModel instances that need no dependencies. create always returns one shared
 * factory, but each get call still builds a new view model.
 */
package com.calvevik.one.settings.ui.contact;

import dagger.internal.Factory;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  @Override
  public ContactViewModel get() {
    return newInstance();
  }

  public static ContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactViewModel newInstance() {
    return new ContactViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_Factory INSTANCE = new ContactViewModel_Factory();
  }
}
