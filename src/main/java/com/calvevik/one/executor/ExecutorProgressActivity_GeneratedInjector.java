/*
 * Hilt_ExecutorProgressActivity casts its component to this type to inject
 * ExecutorProgressActivity.
 */
package com.calvevik.one.executor;

public interface ExecutorProgressActivity_GeneratedInjector {
  void injectExecutorProgressActivity(ExecutorProgressActivity executorProgressActivity);
}
