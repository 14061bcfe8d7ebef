/*
 * Builds a SetSchedulerConfigUseCase whose single dependency is the scheduler configuration store.
 * get draws the store from its provider on each call and passes it to newInstance, which builds a
 * new use case every time.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain;

import com.calvevik.one.core.model.state.SchedulerConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetSchedulerConfigUseCase_Factory implements Factory<SetSchedulerConfigUseCase> {
  private final Provider<SchedulerConfigurationStore> storeProvider;

  public SetSchedulerConfigUseCase_Factory(Provider<SchedulerConfigurationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SetSchedulerConfigUseCase get() {
    return newInstance(storeProvider.get());
  }

  public static SetSchedulerConfigUseCase_Factory create(
      Provider<SchedulerConfigurationStore> storeProvider) {
    // Each call wraps the given provider in a new factory; no instance is cached here.
    return new SetSchedulerConfigUseCase_Factory(storeProvider);
  }

  public static SetSchedulerConfigUseCase newInstance(SchedulerConfigurationStore store) {
    return new SetSchedulerConfigUseCase(store);
  }
}
