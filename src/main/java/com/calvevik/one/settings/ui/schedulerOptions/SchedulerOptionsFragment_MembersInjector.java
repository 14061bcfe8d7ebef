/*
 * Fills the injected fields of a SchedulerOptionsFragment: an analytics helper, set through the
 * base fragment's injector, and a screen navigator, set here. Each injectMembers call draws one
 * fresh value from each of the two providers, analytics first, then navigator. The providers are
 * held from construction, so one injector can serve any number of fragment instances.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulerOptionsFragment_MembersInjector implements MembersInjector<SchedulerOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SchedulerOptionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SchedulerOptionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SchedulerOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SchedulerOptionsFragment instance) {
    // The analytics field belongs to the base fragment, so its assignment is left to
    // BaseFragment_MembersInjector rather than repeated here.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(SchedulerOptionsFragment instance,
      ScreenNavigator screenNavigator) {
    // A plain field write: screenNavigator cannot be private for this to compile, and a null
    // argument is stored unchanged.
    instance.screenNavigator = screenNavigator;
  }
}
