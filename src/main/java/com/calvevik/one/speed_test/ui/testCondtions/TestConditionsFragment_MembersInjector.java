/*
 * Fills the injectable fields of an existing TestConditionsFragment from an AnalyticsHelper
 * provider and a ScreenNavigator provider. The constructor and create() only store the providers.
 * injectMembers resolves each provider when it runs and assigns the results, so calling it again
 * replaces the values with fresh ones from the providers.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConditionsFragment_MembersInjector implements MembersInjector<TestConditionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TestConditionsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns the injector as the general MembersInjector type and adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<TestConditionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TestConditionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(TestConditionsFragment instance) {
    // The analytics helper goes into a field owned by the base fragment, so it is set through the
    // base class's static injector. Only the navigator is assigned by this class.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check. The screenNavigator field must be accessible from
   * this package, because it is written directly.
   */
  public static void injectScreenNavigator(TestConditionsFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
