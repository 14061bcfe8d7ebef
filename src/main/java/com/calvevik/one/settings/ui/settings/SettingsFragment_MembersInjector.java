/*
 * Fills the injected fields of a SettingsFragment: the analytics helper, through the base
 * fragment's injector, and the screen navigator, set here. Each injectMembers call draws one value
 * from each of the two providers, analytics first. The same shape is used for the scheduler
 * options fragment, so both fragments get these fields the same way.
 */
package com.calvevik.one.settings.ui.settings;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SettingsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The analytics field is inherited from the base fragment, whose injector owns its assignment.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(SettingsFragment instance,
      ScreenNavigator screenNavigator) {
    // Direct field write, so screenNavigator must not be private; a null argument is stored as
    // given.
    instance.screenNavigator = screenNavigator;
  }
}
