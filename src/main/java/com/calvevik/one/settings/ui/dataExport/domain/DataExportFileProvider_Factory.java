/*
 * Builds DataExportFileProvider instances from a Context provider. The Context is fetched only
 * when get() runs, and every call constructs a new DataExportFileProvider.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataExportFileProvider_Factory implements Factory<DataExportFileProvider> {
  private final Provider<Context> contextProvider;

  public DataExportFileProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataExportFileProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DataExportFileProvider_Factory create(Provider<Context> contextProvider) {
    return new DataExportFileProvider_Factory(contextProvider);
  }

  /**
   * Constructs directly from a Context that is already in hand, skipping the Provider. get() also
   * routes through here.
   */
  public static DataExportFileProvider newInstance(Context context) {
    return new DataExportFileProvider(context);
  }
}
