/*
 * Supplies SchemaBuilderImpl objects wired with seven dependencies: Firebase Remote Config, a
 * server manager, a token manager and four module objects (HttpModule, PerformanceModule, TTModule
 * and WebGetModule). create stores one provider per dependency, and get reads all seven at call
 * time. get then passes them to newInstance, which calls the constructor with the values in the
 * same order. Each get call builds a new SchemaBuilderImpl.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.android.HttpModule;
import com.calvevik.android.PerformanceModule;
import com.calvevik.android.TTModule;
import com.calvevik.android.WebGetModule;
import com.calvevik.android.model.tokenManager.TokenManager;
import com.calvevik.one.speed_test_runner.serverManager.ServerManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchemaBuilderImpl_Factory implements Factory<SchemaBuilderImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<HttpModule> httpModuleProvider;

  private final Provider<PerformanceModule> performanceModuleProvider;

  private final Provider<TTModule> triggerTestModuleProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WebGetModule> webGetModuleProvider;

  /**
   * Parameters arrive in the same order as the fields and the constructor arguments, so positions
   * line up at each step from create through get to newInstance.
   */
  public SchemaBuilderImpl_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ServerManager> serverManagerProvider, Provider<HttpModule> httpModuleProvider,
      Provider<PerformanceModule> performanceModuleProvider,
      Provider<TTModule> triggerTestModuleProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<WebGetModule> webGetModuleProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.httpModuleProvider = httpModuleProvider;
    this.performanceModuleProvider = performanceModuleProvider;
    this.triggerTestModuleProvider = triggerTestModuleProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.webGetModuleProvider = webGetModuleProvider;
  }

  @Override
  public SchemaBuilderImpl get() {
    // Arguments are evaluated left to right, so the seven providers are called in declared order.
    // If one throws, the later ones are not queried and no builder is made.
    return newInstance(firebaseRemoteConfigProvider.get(), serverManagerProvider.get(), httpModuleProvider.get(), performanceModuleProvider.get(), triggerTestModuleProvider.get(), tokenManagerProvider.get(), webGetModuleProvider.get());
  }

  public static SchemaBuilderImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ServerManager> serverManagerProvider, Provider<HttpModule> httpModuleProvider,
      Provider<PerformanceModule> performanceModuleProvider,
      Provider<TTModule> triggerTestModuleProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<WebGetModule> webGetModuleProvider) {
    return new SchemaBuilderImpl_Factory(firebaseRemoteConfigProvider, serverManagerProvider, httpModuleProvider, performanceModuleProvider, triggerTestModuleProvider, tokenManagerProvider, webGetModuleProvider);
  }

  /**
   * For callers that already hold all seven dependencies. Every parameter has a distinct type, so
   * swapping two arguments fails to compile rather than miswiring the builder.
   */
  public static SchemaBuilderImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      ServerManager serverManager, HttpModule httpModule, PerformanceModule performanceModule,
      TTModule triggerTestModule, TokenManager tokenManager, WebGetModule webGetModule) {
    return new SchemaBuilderImpl(firebaseRemoteConfig, serverManager, httpModule, performanceModule, triggerTestModule, tokenManager, webGetModule);
  }
}
