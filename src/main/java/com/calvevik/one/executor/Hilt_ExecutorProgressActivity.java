/*
 * Sits between HiltAppCompatActivity and ExecutorProgressActivity. injectMembers casts
 * generatedComponent() to the activity's injector and passes this, cast unchecked, as an
 * ExecutorProgressActivity, so it fits only that subclass.
 */
package com.calvevik.one.executor;

import com.calvevik.one.core.base.HiltAppCompatActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ExecutorProgressActivity: injects it through ExecutorProgressActivity_GeneratedInjector.
 */
public abstract class Hilt_ExecutorProgressActivity extends HiltAppCompatActivity {
  @Override
  protected void injectMembers() {
    ((ExecutorProgressActivity_GeneratedInjector) generatedComponent()).injectExecutorProgressActivity(UnsafeCasts.<ExecutorProgressActivity>unsafeCast(this));
  }
}
