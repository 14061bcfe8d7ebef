/*
 * Builds ThemeViewModel objects from a ThemeDelegator, a SchedulersProvider and a ThemeStateStore.
 * Providers are captured at construction and only read in get, which takes one value from each and
 * hands them to newInstance in constructor order. newInstance can also be called directly with
 * ready objects.
 */
package com.calvevik.one.settings.ui.theme;

import com.calvevik.one.core.model.state.theme.ThemeStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<ThemeDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ThemeStateStore> themeStateStoreProvider;

  public ThemeViewModel_Factory(Provider<ThemeDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThemeStateStore> themeStateStoreProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.themeStateStoreProvider = themeStateStoreProvider;
  }

  @Override
  public ThemeViewModel get() {
    // All three providers are read on every call, so each view model gets whatever they return at
    // that moment, such as one shared store if that binding is scoped.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), themeStateStoreProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<ThemeDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThemeStateStore> themeStateStoreProvider) {
    return new ThemeViewModel_Factory(delegatorProvider, schedulersProvider, themeStateStoreProvider);
  }

  public static ThemeViewModel newInstance(ThemeDelegator delegator,
      SchedulersProvider schedulersProvider, ThemeStateStore themeStateStore) {
    return new ThemeViewModel(delegator, schedulersProvider, themeStateStore);
  }
}
