/*
 * Fills the injectable fields of a SpeedTestHistoryFragment from two Dagger providers.
 * injectMembers first sets the analytics helper through the base fragment's injector, then the
 * screen navigator through this class's own static setter, taking a value from each provider at
 * the moment of injection.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedTestHistoryFragment_MembersInjector implements MembersInjector<SpeedTestHistoryFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SpeedTestHistoryFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SpeedTestHistoryFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SpeedTestHistoryFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SpeedTestHistoryFragment instance) {
    // The analytics helper field belongs to the base fragment, so it is set through that class's
    // injector rather than here.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(SpeedTestHistoryFragment instance,
      ScreenNavigator screenNavigator) {
    // Assigns the field directly, so screenNavigator cannot be private in
    // SpeedTestHistoryFragment, and no null check is made on the value.
    instance.screenNavigator = screenNavigator;
  }
}
