/*
 * Fills the injected fields of a TestConditionsCertificationFragment from two providers.
 * injectMembers first sets the analytics helper through the BaseFragment_MembersInjector routine.
 * It then sets the screen navigator through this class's own static setter. Each call asks both
 * providers for a fresh value, in that order.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConditionsCertificationFragment_MembersInjector implements MembersInjector<TestConditionsCertificationFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TestConditionsCertificationFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<TestConditionsCertificationFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TestConditionsCertificationFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(TestConditionsCertificationFragment instance) {
    // The analytics helper belongs to the base fragment, so its setter is reached through the base
    // class's injector rather than defined here.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(TestConditionsCertificationFragment instance,
      ScreenNavigator screenNavigator) {
    // Assigns the field directly, so screenNavigator must not be private in the fragment.
    instance.screenNavigator = screenNavigator;
  }
}
