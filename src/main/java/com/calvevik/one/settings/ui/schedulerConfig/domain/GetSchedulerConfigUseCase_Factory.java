/*
 * Builds a GetSchedulerConfigUseCase from two providers, one for the scheduler configuration store
 * and one for an Android Context. Each get call draws a value from both providers and hands them
 * to newInstance, so whether callers share a store or context is up to how those providers are
 * scoped.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain;

import android.content.Context;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetSchedulerConfigUseCase_Factory implements Factory<GetSchedulerConfigUseCase> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  private final Provider<Context> contextProvider;

  public GetSchedulerConfigUseCase_Factory(Provider<SchedulerConfigurationStore> storeProvider,
      Provider<Context> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSchedulerConfigUseCase get() {
    // The store is drawn before the context, and a new use case is built on every call.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static GetSchedulerConfigUseCase_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider, Provider<Context> contextProvider) {
    return new GetSchedulerConfigUseCase_Factory(storeProvider, contextProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without any
   * provider.
   */
  public static GetSchedulerConfigUseCase newInstance(SchedulerConfigurationStore store,
      Context context) {
    return new GetSchedulerConfigUseCase(store, context);
  }
}
