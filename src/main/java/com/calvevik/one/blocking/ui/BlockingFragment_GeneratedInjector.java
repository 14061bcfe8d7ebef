/*
 * Declares the hook through which a BlockingFragment instance receives its injected members.
 */
package com.calvevik.one.blocking.ui;

public interface BlockingFragment_GeneratedInjector {
  void injectBlockingFragment(BlockingFragment blockingFragment);
}
