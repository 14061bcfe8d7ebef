/*
 * Provides the FirebaseAnalytics binding to Dagger. get() fetches a Context and passes it to
 * AnalyticsHelperModule.Companion.providesFirebaseAnalytics$one, whose result is checked for null
 * before it is returned. Consumers of a FirebaseAnalytics, such as AnalyticsHelperImpl_Factory,
 * can receive it through this factory's get().
 */
package com.calvevik.one.core.util.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call reruns the module method, so instance reuse rests on that method.
    return providesFirebaseAnalytics$core_release(contextProvider.get());
  }

  public static AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics$core_release(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // dependents never receive a null.
    return Preconditions.checkNotNullFromProvides(AnalyticsHelperModule.Companion.providesFirebaseAnalytics$one(context));
  }
}
