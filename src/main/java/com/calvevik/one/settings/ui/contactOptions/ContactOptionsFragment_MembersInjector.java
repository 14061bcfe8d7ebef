/*
 * Fills the field-injected dependencies of a ContactOptionsFragment: the analytics helper declared
 * on the base fragment and the screen navigator declared on this fragment. On each call,
 * injectMembers resolves one value from each provider. It hands the analytics helper to the base
 * fragment's injector, then sets the navigator directly.
 */
package com.calvevik.one.settings.ui.contactOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionsFragment_MembersInjector implements MembersInjector<ContactOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ContactOptionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<ContactOptionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ContactOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactOptionsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, in the same way this class calls the
   * base fragment's helper. It assigns the field directly, so the field must be reachable from
   * this package.
   */
  public static void injectScreenNavigator(ContactOptionsFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
