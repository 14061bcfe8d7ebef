/*
 * Supplies an ILocalStore built from an Android Context through
 * SkSdkModule.INSTANCE.provideLocalStore.
 */
package com.calvevik.one.di;

import android.content.Context;

import com.calvevik.android.model.state.ILocalStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkSdkModule_ProvideLocalStoreFactory implements Factory<ILocalStore> {
  private final Provider<Context> contextProvider;

  public SkSdkModule_ProvideLocalStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalStore get() {
    // The Context is resolved on each call, so the factory keeps only the provider and never holds
    // a Context reference of its own.
    return provideLocalStore(contextProvider.get());
  }

  public static SkSdkModule_ProvideLocalStoreFactory create(Provider<Context> contextProvider) {
    return new SkSdkModule_ProvideLocalStoreFactory(contextProvider);
  }

  public static ILocalStore provideLocalStore(Context context) {
    // A null store from the module raises a NullPointerException here rather than later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(SkSdkModule.INSTANCE.provideLocalStore(context));
  }
}
