/*
 * Bridges HiltComponentActivity and ExecutorActivity. injectMembers casts generatedComponent() to
 * ExecutorActivity_GeneratedInjector and passes this, cast unchecked, as the ExecutorActivity to
 * inject.
 */
package com.calvevik.one.executor.presentation;

import com.calvevik.one.core.base.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ExecutorActivity: injects it through ExecutorActivity_GeneratedInjector.
 */
public abstract class Hilt_ExecutorActivity extends HiltComponentActivity {
  @Override
  protected void injectMembers() {
    ((ExecutorActivity_GeneratedInjector) generatedComponent()).injectExecutorActivity(UnsafeCasts.<ExecutorActivity>unsafeCast(this));
  }
}
