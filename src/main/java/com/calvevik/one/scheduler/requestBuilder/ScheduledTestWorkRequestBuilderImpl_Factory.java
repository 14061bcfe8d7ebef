/*
 * Dagger factory for ScheduledTestWorkRequestBuilderImpl: create() stores a
 * SchedulerConfigurationStore provider and a Context provider, and get() asks each for a value and
 * passes them to newInstance(). Here the store comes first, matching the constructor's (store,
 * context) order, which is the reverse of the notification manager factory.
 */
package com.calvevik.one.scheduler.requestBuilder;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScheduledTestWorkRequestBuilderImpl_Factory
    implements Factory<ScheduledTestWorkRequestBuilderImpl> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  private final Provider<Context> contextProvider;

  public ScheduledTestWorkRequestBuilderImpl_Factory(
      Provider<SchedulerConfigurationStore> storeProvider, Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override public ScheduledTestWorkRequestBuilderImpl get() {
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static ScheduledTestWorkRequestBuilderImpl_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider, Provider<Context> contextProvider) {
    return new ScheduledTestWorkRequestBuilderImpl_Factory(storeProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds a store and a context can build the instance without
   * any providers.
   */
  public static ScheduledTestWorkRequestBuilderImpl newInstance(
      SchedulerConfigurationStore store, Context context) {
    return new ScheduledTestWorkRequestBuilderImpl(store, context);
  }
}
