package com.calvevik.one.executor.presentation;

/**
 * The activity component must implement this, since Hilt_ExecutorActivity.inject() casts the
 * component to it.
 */
public interface ExecutorActivity_GeneratedInjector {
  void injectExecutorActivity(ExecutorActivity executorActivity);
}
