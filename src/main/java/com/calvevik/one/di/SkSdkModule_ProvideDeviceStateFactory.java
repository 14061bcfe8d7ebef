/*
 * Exposes the IDeviceState by handing the SKSdk from its provider to
 * SkSdkModule.INSTANCE.provideDeviceState.
 */
package com.calvevik.one.di;

import com.calvevik.android.SKSdk;
import com.calvevik.android.model.state.IDeviceState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkSdkModule_ProvideDeviceStateFactory implements Factory<IDeviceState> {
  private final Provider<SKSdk> skSdkProvider;

  public SkSdkModule_ProvideDeviceStateFactory(Provider<SKSdk> skSdkProvider) {
    this.skSdkProvider = skSdkProvider;
  }

  @Override
  public IDeviceState get() {
    // The SKSdk is looked up on each get(), so the device state comes from whatever SDK object the
    // provider returns at that moment.
    return provideDeviceState(skSdkProvider.get());
  }

  public static SkSdkModule_ProvideDeviceStateFactory create(Provider<SKSdk> skSdkProvider) {
    return new SkSdkModule_ProvideDeviceStateFactory(skSdkProvider);
  }

  public static IDeviceState provideDeviceState(SKSdk skSdk) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SkSdkModule.INSTANCE.provideDeviceState(skSdk));
  }
}
