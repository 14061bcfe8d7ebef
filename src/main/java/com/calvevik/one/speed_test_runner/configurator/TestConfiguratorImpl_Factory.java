/*
 * Assembles a TestConfiguratorImpl from seven collaborators: the SDK, the remote config, the
 * schema, requirements and redactions builders, and the contact details and test conditions
 * providers. The constructor and create only keep the seven providers; nothing is resolved until
 * get, which asks each provider for its value and hands all seven to newInstance in a fixed
 * positional order.
 */
package com.calvevik.one.speed_test_runner.configurator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.android.SKSdk;
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProvider;
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilder;
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilder;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilder;
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestConfiguratorImpl_Factory implements Factory<TestConfiguratorImpl> {
  private final Provider<SKSdk> sdkProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SchemaBuilder> schemaBuilderProvider;

  private final Provider<TestRequirementsBuilder> requirementsBuilderProvider;

  private final Provider<TestRedactionsBuilder> redactionsBuilderProvider;

  private final Provider<ContactDetailsProvider> contactDetailsProvider;

  private final Provider<TestConditionsProvider> testConditionsProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * the SDK, the remote config or any builder.
   */
  public TestConfiguratorImpl_Factory(Provider<SKSdk> sdkProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SchemaBuilder> schemaBuilderProvider,
      Provider<TestRequirementsBuilder> requirementsBuilderProvider,
      Provider<TestRedactionsBuilder> redactionsBuilderProvider,
      Provider<ContactDetailsProvider> contactDetailsProvider,
      Provider<TestConditionsProvider> testConditionsProvider) {
    this.sdkProvider = sdkProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.schemaBuilderProvider = schemaBuilderProvider;
    this.requirementsBuilderProvider = requirementsBuilderProvider;
    this.redactionsBuilderProvider = redactionsBuilderProvider;
    this.contactDetailsProvider = contactDetailsProvider;
    this.testConditionsProvider = testConditionsProvider;
  }

  @Override
  public TestConfiguratorImpl get() {
    // Java evaluates these arguments left to right, so the SDK provider is resolved first and the
    // test conditions provider last; every call resolves all seven again and constructs a new
    // configurator.
    return newInstance(sdkProvider.get(), firebaseRemoteConfigProvider.get(), schemaBuilderProvider.get(), requirementsBuilderProvider.get(), redactionsBuilderProvider.get(), contactDetailsProvider.get(), testConditionsProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call rather than a shared
   * one.
   */
  public static TestConfiguratorImpl_Factory create(Provider<SKSdk> sdkProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SchemaBuilder> schemaBuilderProvider,
      Provider<TestRequirementsBuilder> requirementsBuilderProvider,
      Provider<TestRedactionsBuilder> redactionsBuilderProvider,
      Provider<ContactDetailsProvider> contactDetailsProvider,
      Provider<TestConditionsProvider> testConditionsProvider) {
    return new TestConfiguratorImpl_Factory(sdkProvider, firebaseRemoteConfigProvider, schemaBuilderProvider, requirementsBuilderProvider, redactionsBuilderProvider, contactDetailsProvider, testConditionsProvider);
  }

  /**
   * Parameters map one to one, in the same order, onto the TestConfiguratorImpl constructor, so
   * adding a dependency means changing this signature, get, create, the constructor and the fields
   * together.
   */
  public static TestConfiguratorImpl newInstance(SKSdk sdk,
      FirebaseRemoteConfig firebaseRemoteConfig, SchemaBuilder schemaBuilder,
      TestRequirementsBuilder requirementsBuilder, TestRedactionsBuilder redactionsBuilder,
      ContactDetailsProvider contactDetailsProvider, TestConditionsProvider testConditionsProvider) {
    return new TestConfiguratorImpl(sdk, firebaseRemoteConfig, schemaBuilder, requirementsBuilder, redactionsBuilder, contactDetailsProvider, testConditionsProvider);
  }
}
