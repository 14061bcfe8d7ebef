/*
 * Supplies MainActivityAppUpdateUseCase instances to Dagger. The factory holds one Provider per
 * constructor argument, and get pulls a value from each and hands them to newInstance, which calls
 * the constructor. create and the public constructor build the same factory, and newInstance also
 * lets callers construct the use case from values they already hold.
 */
package com.calvevik.one.main;

import com.calvevik.one.datetimeutil.IAppCalendar;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainActivityAppUpdateUseCase_Factory implements Factory<MainActivityAppUpdateUseCase> {
  private final Provider<AppUpdateConfig> appUpdateConfigProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<IAppCalendar> calendarProvider;

  public MainActivityAppUpdateUseCase_Factory(Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<IAppCalendar> calendarProvider) {
    this.appUpdateConfigProvider = appUpdateConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public MainActivityAppUpdateUseCase get() {
    // Each call to get builds a new use case. The providers are queried every time, in argument
    // order: config, build config, then calendar.
    return newInstance(appUpdateConfigProvider.get(), buildConfigProvider.get(), calendarProvider.get());
  }

  public static MainActivityAppUpdateUseCase_Factory create(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<IAppCalendar> calendarProvider) {
    return new MainActivityAppUpdateUseCase_Factory(appUpdateConfigProvider, buildConfigProvider, calendarProvider);
  }

  public static MainActivityAppUpdateUseCase newInstance(AppUpdateConfig appUpdateConfig,
      AppBuildConfig buildConfig, IAppCalendar calendar) {
    return new MainActivityAppUpdateUseCase(appUpdateConfig, buildConfig, calendar);
  }
}
