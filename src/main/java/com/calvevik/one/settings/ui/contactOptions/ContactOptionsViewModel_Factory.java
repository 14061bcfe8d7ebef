/*
 * Creates ContactOptionsViewModel instances from three providers: the delegator, the schedulers
 * provider and the use case that fetches contact options. create only wraps the providers, so no
 * work happens until get. Each get call resolves all three providers again, in constructor order,
 * and passes the results to newInstance. Whether a dependency is shared is therefore decided by
 * its provider, not here.
 */
package com.calvevik.one.settings.ui.contactOptions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactOptionsViewModel_Factory implements Factory<ContactOptionsViewModel> {
  private final Provider<ContactOptionsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider;

  public ContactOptionsViewModel_Factory(Provider<ContactOptionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getContactOptionsUseCaseProvider = getContactOptionsUseCaseProvider;
  }

  @Override
  public ContactOptionsViewModel get() {
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getContactOptionsUseCaseProvider.get());
  }

  public static ContactOptionsViewModel_Factory create(
      Provider<ContactOptionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetContactOptionsUseCase> getContactOptionsUseCaseProvider) {
    return new ContactOptionsViewModel_Factory(delegatorProvider, schedulersProvider, getContactOptionsUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold resolved dependencies. The
   * arguments follow the view model constructor's order.
   */
  public static ContactOptionsViewModel newInstance(ContactOptionsDelegator delegator,
      SchedulersProvider schedulersProvider,
      GetContactOptionsUseCase getContactOptionsUseCase) {
    return new ContactOptionsViewModel(delegator, schedulersProvider, getContactOptionsUseCase);
  }
}
