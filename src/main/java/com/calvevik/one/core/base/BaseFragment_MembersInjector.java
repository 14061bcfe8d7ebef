/*
 * Dagger members injector for BaseFragment, generic over the fragment's ViewModel type so one
 * class serves every BaseFragment subtype. injectMembers reads the provider once per call and
 * assigns the result directly to the fragment's non-private analyticsHelper field.
 */
package com.calvevik.one.core.base;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's injected field; subclass injectors call the static setter.
 */
public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Generic factory, so the VM type is inferred at the call site.
   */
  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseFragment_MembersInjector<VM>(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static <VM extends ViewModel> void injectAnalyticsHelper(BaseFragment<VM> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
