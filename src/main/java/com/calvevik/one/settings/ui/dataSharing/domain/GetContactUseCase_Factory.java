/*
 * Builds GetContactUseCase objects for Dagger's dependency graph, reading the ContactRepository
 * from a held Provider whenever get() runs.
 */
package com.calvevik.one.settings.ui.dataSharing.domain;

import com.calvevik.one.core.data.contact.ContactRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetContactUseCase_Factory implements Factory<GetContactUseCase> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public GetContactUseCase_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactUseCase get() {
    // Asks the provider again on every call, so each get() builds a new use case; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(contactRepositoryProvider.get());
  }

  public static GetContactUseCase_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new GetContactUseCase_Factory(contactRepositoryProvider);
  }

  public static GetContactUseCase newInstance(ContactRepository contactRepository) {
    return new GetContactUseCase(contactRepository);
  }
}
