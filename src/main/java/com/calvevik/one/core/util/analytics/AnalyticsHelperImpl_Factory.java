/*
 * Builds an AnalyticsHelperImpl around a FirebaseAnalytics instance obtained from a Provider.
 * get() resolves that instance at call time and passes it to the constructor. The
 * FirebaseAnalytics itself can come from the module factory that wraps AnalyticsHelperModule.
 */
package com.calvevik.one.core.util.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsHelperImpl_Factory implements Factory<AnalyticsHelperImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsHelperImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsHelperImpl get() {
    // One provider lookup per call; this factory keeps no result between calls.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsHelperImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsHelperImpl_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsHelperImpl newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsHelperImpl(firebaseAnalytics);
  }
}
