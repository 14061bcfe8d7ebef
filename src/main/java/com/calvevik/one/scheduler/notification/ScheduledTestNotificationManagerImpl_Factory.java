/*
 * Dagger factory that builds ScheduledTestNotificationManagerImpl from a Context and a
 * SchedulerConfigurationStore. Each value comes from its own Provider when get() is called, not
 * when the factory is created. create() wraps the two providers, and get() pulls one value from
 * each and hands them to newInstance(), which calls the constructor in the order context, store.
 */
package com.calvevik.one.scheduler.notification;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * @see ScheduledTestNotificationManagerImpl
 */
public final class ScheduledTestNotificationManagerImpl_Factory
    implements Factory<ScheduledTestNotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerConfigurationStore> storeProvider;

  public ScheduledTestNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Calls both providers on every get(); whether the objects passed in are shared depends on how
   * those providers are bound.
   */
  @Override public ScheduledTestNotificationManagerImpl get() {
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static ScheduledTestNotificationManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<SchedulerConfigurationStore> storeProvider) {
    return new ScheduledTestNotificationManagerImpl_Factory(contextProvider, storeProvider);
  }

  public static ScheduledTestNotificationManagerImpl newInstance(Context context,
      SchedulerConfigurationStore store) {
    return new ScheduledTestNotificationManagerImpl(context, store);
  }
}
