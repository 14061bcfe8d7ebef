/*
 * Builds MapViewModel from three providers and resolves each one on every get() call, so each new
 * view model gets whatever the providers return at that moment. create() only captures the
 * providers, while newInstance() is the plain constructor call and needs no providers.
 */
package com.calvevik.one.maps.v2.map;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.maps.v2.map.domain.GetMapMarkerUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MapDelegator> delegatorProvider;

  private final Provider<GetMapMarkerUseCase> getMapMarkerUseCaseProvider;

  public MapViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<MapDelegator> delegatorProvider,
      Provider<GetMapMarkerUseCase> getMapMarkerUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.delegatorProvider = delegatorProvider;
    this.getMapMarkerUseCaseProvider = getMapMarkerUseCaseProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are read in constructor order: schedulers, then the delegator, then the marker use
    // case.
    return newInstance(schedulersProvider.get(), delegatorProvider.get(), getMapMarkerUseCaseProvider.get());
  }

  public static MapViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<MapDelegator> delegatorProvider,
      Provider<GetMapMarkerUseCase> getMapMarkerUseCaseProvider) {
    return new MapViewModel_Factory(schedulersProvider, delegatorProvider, getMapMarkerUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model directly.
   */
  public static MapViewModel newInstance(SchedulersProvider schedulersProvider,
      MapDelegator delegator, GetMapMarkerUseCase getMapMarkerUseCase) {
    return new MapViewModel(schedulersProvider, delegator, getMapMarkerUseCase);
  }
}
