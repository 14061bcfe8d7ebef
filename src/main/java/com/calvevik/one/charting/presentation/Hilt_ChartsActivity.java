/*
 * Injects ChartsActivity by casting its component to ChartsActivity_GeneratedInjector, so the
 * component must implement that interface and this object must be a ChartsActivity.
 */
package com.calvevik.one.charting.presentation;

import com.calvevik.one.core.base.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ChartsActivity: injects it through ChartsActivity_GeneratedInjector.
 */
public abstract class Hilt_ChartsActivity extends HiltComponentActivity {
  @Override
  protected void injectMembers() {
    ((ChartsActivity_GeneratedInjector) generatedComponent()).injectChartsActivity(UnsafeCasts.<ChartsActivity>unsafeCast(this));
  }
}
