/*
 * Builds SetContactUseCase objects for Dagger's dependency graph, reading the ContactRepository
 * from a held Provider whenever get() runs.
 */
package com.calvevik.one.settings.ui.dataSharing.domain;

import com.calvevik.one.core.data.contact.ContactRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetContactUseCase_Factory implements Factory<SetContactUseCase> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public SetContactUseCase_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public SetContactUseCase get() {
    // Asks the provider again on every call, so each get() builds a new use case; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(contactRepositoryProvider.get());
  }

  public static SetContactUseCase_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new SetContactUseCase_Factory(contactRepositoryProvider);
  }

  public static SetContactUseCase newInstance(ContactRepository contactRepository) {
    return new SetContactUseCase(contactRepository);
  }
}
