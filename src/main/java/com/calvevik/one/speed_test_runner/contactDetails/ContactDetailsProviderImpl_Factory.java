/*
 * Builds ContactDetailsProviderImpl objects from a ContactRepository and a SpeedTestStateStore,
 * each pulled from its provider at every get call and passed to the constructor in that order;
 * create mirrors the constructor, and newInstance skips the providers when both objects are
 * already at hand.
 */
package com.calvevik.one.speed_test_runner.contactDetails;

import com.calvevik.one.core.data.contact.ContactRepository;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactDetailsProviderImpl_Factory implements Factory<ContactDetailsProviderImpl> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  public ContactDetailsProviderImpl_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
  }

  @Override
  public ContactDetailsProviderImpl get() {
    // The repository provider is resolved before the state store provider because Java evaluates
    // arguments left to right; each call yields a new ContactDetailsProviderImpl.
    return newInstance(contactRepositoryProvider.get(), speedTestStateStoreProvider.get());
  }

  public static ContactDetailsProviderImpl_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider) {
    return new ContactDetailsProviderImpl_Factory(contactRepositoryProvider, speedTestStateStoreProvider);
  }

  public static ContactDetailsProviderImpl newInstance(ContactRepository contactRepository,
      SpeedTestStateStore speedTestStateStore) {
    return new ContactDetailsProviderImpl(contactRepository, speedTestStateStore);
  }
}
