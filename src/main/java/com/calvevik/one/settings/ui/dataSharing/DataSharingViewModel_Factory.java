/*
 * Builds DataSharingViewModel objects for Dagger from five providers: the delegator, schedulers,
 * the set and get contact use cases, and the speed test state store. Providers are saved at
 * construction. Each get resolves all five afresh before calling newInstance, so no view model is
 * cached here.
 */
package com.calvevik.one.settings.ui.dataSharing;

import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase;
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataSharingViewModel_Factory implements Factory<DataSharingViewModel> {
  private final Provider<DataSharingDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SetContactUseCase> setContactProvider;

  private final Provider<GetContactUseCase> getContactProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  public DataSharingViewModel_Factory(Provider<DataSharingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SetContactUseCase> setContactProvider,
      Provider<GetContactUseCase> getContactProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.setContactProvider = setContactProvider;
    this.getContactProvider = getContactProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
  }

  @Override
  public DataSharingViewModel get() {
    // Argument order follows newInstance, which puts SetContactUseCase before GetContactUseCase.
    // The providers are fetched left to right in that same order.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), setContactProvider.get(), getContactProvider.get(), speedTestStateStoreProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order and resolving none of
   * them.
   */
  public static DataSharingViewModel_Factory create(
      Provider<DataSharingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SetContactUseCase> setContactProvider,
      Provider<GetContactUseCase> getContactProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    return new DataSharingViewModel_Factory(delegatorProvider, schedulersProvider, setContactProvider, getContactProvider, speedTestStateStoreProvider);
  }

  /**
   * Passes the resolved values unchanged to the DataSharingViewModel constructor, in this order:
   * delegator, schedulers, set contact, get contact, speed test store.
   */
  public static DataSharingViewModel newInstance(DataSharingDelegator delegator,
      SchedulersProvider schedulersProvider, SetContactUseCase setContactUseCase,
      GetContactUseCase getContactUseCase, SpeedTestStateStore speedTestStateStore) {
    return new DataSharingViewModel(delegator, schedulersProvider, setContactUseCase, getContactUseCase, speedTestStateStore);
  }
}
