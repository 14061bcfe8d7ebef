/*
 * Injects a RunTestFragment's fields from two providers. The analytics helper is set through
 * BaseFragment_MembersInjector, since the field lives on the base fragment. The screen navigator
 * is then set by the static injectScreenNavigator. Each injectMembers call asks both providers for
 * a value, in that order.
 */
package com.calvevik.one.speed_test.ui.runTest;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTestFragment_MembersInjector implements MembersInjector<RunTestFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public RunTestFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<RunTestFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RunTestFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RunTestFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(RunTestFragment instance,
      ScreenNavigator screenNavigator) {
    // Direct field assignment, so the fragment's screenNavigator field must be visible from this
    // package.
    instance.screenNavigator = screenNavigator;
  }
}
