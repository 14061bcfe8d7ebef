/*
 * Fills the injectable fields of a DataLimitOptionsFragment: the analytics helper declared on its
 * base fragment, and its own screen navigator. injectMembers reads both providers on each call and
 * assigns the values to an existing fragment.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLimitOptionsFragment_MembersInjector implements MembersInjector<DataLimitOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DataLimitOptionsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DataLimitOptionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DataLimitOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DataLimitOptionsFragment instance) {
    // The base-class field is set first through BaseFragment_MembersInjector, then this class's
    // own field. Each provider is queried once per injection.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so screenNavigator must stay visible to this package. Making it
   * private would break this assignment.
   */
  public static void injectScreenNavigator(DataLimitOptionsFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
