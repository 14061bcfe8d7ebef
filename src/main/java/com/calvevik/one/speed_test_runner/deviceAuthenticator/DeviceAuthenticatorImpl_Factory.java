/*
 * Supplies DeviceAuthenticatorImpl to Dagger by resolving an AuthenticationRepository through its
 * provider on each get call and passing it to the constructor; create wraps the provider in a new
 * factory, and newInstance builds from a repository the caller already holds.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator;

import com.calvevik.android.model.authentication.AuthenticationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceAuthenticatorImpl_Factory implements Factory<DeviceAuthenticatorImpl> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public DeviceAuthenticatorImpl_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public DeviceAuthenticatorImpl get() {
    // The repository is not resolved until this call, so creating the factory never touches it,
    // and each call builds a new authenticator.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static DeviceAuthenticatorImpl_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new DeviceAuthenticatorImpl_Factory(authenticationRepositoryProvider);
  }

  public static DeviceAuthenticatorImpl newInstance(
      AuthenticationRepository authenticationRepository) {
    return new DeviceAuthenticatorImpl(authenticationRepository);
  }
}
