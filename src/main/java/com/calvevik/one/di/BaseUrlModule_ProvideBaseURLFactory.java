/*
 * Dagger factory for the String returned by BaseUrlModule.provideBaseURL(). A null URL throws a
 * NullPointerException.
 */
package com.calvevik.one.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlModule_ProvideBaseURLFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseURL();
  }

  public static BaseUrlModule_ProvideBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseURL() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideBaseURL());
  }

  /**
   * This holder class is loaded only on the first create() call, which builds the single shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final BaseUrlModule_ProvideBaseURLFactory INSTANCE = new BaseUrlModule_ProvideBaseURLFactory();
  }
}
