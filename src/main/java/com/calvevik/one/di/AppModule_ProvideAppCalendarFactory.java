/*
 * Dagger factory for IAppCalendar that delegates to AppModule.provideAppCalendar(). create() hands
 * out one shared instance from a holder class that is initialised on first access.
 */
package com.calvevik.one.di;

import com.calvevik.one.datetimeutil.IAppCalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppCalendarFactory implements Factory<IAppCalendar> {
  @Override
  public IAppCalendar get() {
    return provideAppCalendar();
  }

  public static AppModule_ProvideAppCalendarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAppCalendar provideAppCalendar() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppCalendar());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppCalendarFactory INSTANCE = new AppModule_ProvideAppCalendarFactory();
  }
}
