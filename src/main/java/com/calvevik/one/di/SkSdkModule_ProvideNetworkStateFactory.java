/*
 * Exposes the INetworkState: get() takes the SKSdk from its provider and passes it to
 * SkSdkModule.INSTANCE.provideNetworkState.
 */
package com.calvevik.one.di;

import com.calvevik.android.SKSdk;
import com.calvevik.android.model.state.INetworkState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkSdkModule_ProvideNetworkStateFactory implements Factory<INetworkState> {
  /**
   * Because the SDK is held as a provider, it is not requested until get() runs.
   */
  private final Provider<SKSdk> skSdkProvider;

  public SkSdkModule_ProvideNetworkStateFactory(Provider<SKSdk> skSdkProvider) {
    this.skSdkProvider = skSdkProvider;
  }

  @Override
  public INetworkState get() {
    return provideNetworkState(skSdkProvider.get());
  }

  public static SkSdkModule_ProvideNetworkStateFactory create(Provider<SKSdk> skSdkProvider) {
    return new SkSdkModule_ProvideNetworkStateFactory(skSdkProvider);
  }

  public static INetworkState provideNetworkState(SKSdk skSdk) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SkSdkModule.INSTANCE.provideNetworkState(skSdk));
  }
}
