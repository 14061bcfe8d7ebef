/*
 * Dagger factory for ScheduledTestValidatorImpl, which needs four dependencies: a Context, the
 * scheduler configuration store, the data cap configuration store and a FirebaseRemoteConfig.
 * create() captures one Provider per dependency. get() resolves all four in that order on each
 * call and forwards them to newInstance(), which calls the constructor directly. Nothing is cached
 * here, so every get() yields a new validator object.
 */
package com.calvevik.one.scheduler.requestValidator;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.model.state.SchedulerConfigurationStore;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * @see ScheduledTestValidatorImpl
 */
public final class ScheduledTestValidatorImpl_Factory
    implements Factory<ScheduledTestValidatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerConfigurationStore> schedulerStoreProvider;

  private final Provider<DataCapConfigurationStore> dataCapStoreProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ScheduledTestValidatorImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> schedulerStoreProvider,
      Provider<DataCapConfigurationStore> dataCapStoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.schedulerStoreProvider = schedulerStoreProvider;
    this.dataCapStoreProvider = dataCapStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Providers are resolved left to right as listed; if any of them throws, no validator is
   * constructed and the exception propagates from get().
   */
  @Override public ScheduledTestValidatorImpl get() {
    return newInstance(contextProvider.get(), schedulerStoreProvider.get(), dataCapStoreProvider
        .get(), remoteConfigProvider.get());
  }

  public static ScheduledTestValidatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerConfigurationStore> schedulerStoreProvider,
      Provider<DataCapConfigurationStore> dataCapStoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ScheduledTestValidatorImpl_Factory(contextProvider, schedulerStoreProvider, dataCapStoreProvider, remoteConfigProvider);
  }

  /**
   * Parameter order must match the constructor's; the two stores have distinct types, so swapping
   * them fails to compile rather than silently mixing them up.
   */
  public static ScheduledTestValidatorImpl newInstance(Context context,
      SchedulerConfigurationStore schedulerStore, DataCapConfigurationStore dataCapStore,
      FirebaseRemoteConfig remoteConfig) {
    return new ScheduledTestValidatorImpl(context, schedulerStore, dataCapStore, remoteConfig);
  }
}
