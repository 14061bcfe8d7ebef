/*
 * Supplies FileManagerImpl instances for Dagger by reading a Context from the held provider on
 * each get and passing it to newInstance, which calls the constructor.
 */
package com.calvevik.one.core.data.dataExport.manager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerImpl get() {
    // Nothing is cached here, so each get builds a new FileManagerImpl.
    return newInstance(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }

  public static FileManagerImpl newInstance(Context context) {
    return new FileManagerImpl(context);
  }
}
