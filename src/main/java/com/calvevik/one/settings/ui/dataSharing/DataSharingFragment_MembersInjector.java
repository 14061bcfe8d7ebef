/*
 * Fills the injectable members of a DataSharingFragment. injectMembers first sets the analytics
 * helper through BaseFragment's injector, then sets the screen navigator through its own static
 * method. Both values come from providers stored at construction and are fetched anew on each
 * injection.
 */
package com.calvevik.one.settings.ui.dataSharing;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSharingFragment_MembersInjector implements MembersInjector<DataSharingFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DataSharingFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DataSharingFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DataSharingFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DataSharingFragment instance) {
    // Sets the base-class member before the subclass's own. Reusing BaseFragment_MembersInjector
    // leaves this class to write only screenNavigator.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so screenNavigator must be visible from this package rather than
   * private.
   */
  public static void injectScreenNavigator(DataSharingFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
