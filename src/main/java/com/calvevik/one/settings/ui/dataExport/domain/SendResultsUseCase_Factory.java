/*
 * Supplies SendResultsUseCase instances, each built around a ShareManager taken from its provider
 * at get() time.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendResultsUseCase_Factory implements Factory<SendResultsUseCase> {
  private final Provider<ShareManager> shareManagerProvider;

  public SendResultsUseCase_Factory(Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public SendResultsUseCase get() {
    return newInstance(shareManagerProvider.get());
  }

  public static SendResultsUseCase_Factory create(Provider<ShareManager> shareManagerProvider) {
    return new SendResultsUseCase_Factory(shareManagerProvider);
  }

  /**
   * Accepts the ShareManager interface, so any binding for that type, such as ShareManagerImpl,
   * can be supplied.
   */
  public static SendResultsUseCase newInstance(ShareManager shareManager) {
    return new SendResultsUseCase(shareManager);
  }
}
