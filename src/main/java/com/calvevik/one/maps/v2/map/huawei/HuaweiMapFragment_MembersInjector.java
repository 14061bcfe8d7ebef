/*
 * Fills the map fragment subclass's injected fields from two providers: the analytics helper goes
 * through BaseFragment's injector, and the screen navigator is assigned directly. The constructor
 * and create() only keep the providers, so no dependency is fetched before injectMembers.
 */
package com.calvevik.one.maps.v2.map.huawei;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaweiMapFragment_MembersInjector implements MembersInjector<HuaweiMapFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public HuaweiMapFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<HuaweiMapFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new HuaweiMapFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(HuaweiMapFragment instance) {
    // The base-class field is filled before this class's own field; each provider is queried once
    // per call.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(HuaweiMapFragment instance,
      ScreenNavigator screenNavigator) {
    // Direct field write, so screenNavigator has to be reachable from this package.
    instance.screenNavigator = screenNavigator;
  }
}
