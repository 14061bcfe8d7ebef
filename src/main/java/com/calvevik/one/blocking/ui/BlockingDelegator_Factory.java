/*
 * Dagger factory for BlockingDelegator, which takes no dependencies.
 */
package com.calvevik.one.blocking.ui;

import dagger.internal.Factory;

public final class BlockingDelegator_Factory implements Factory<BlockingDelegator> {
  @Override
  public BlockingDelegator get() {
    // Returns a new BlockingDelegator on every call; only the factory itself is shared.
    return newInstance();
  }

  public static BlockingDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockingDelegator newInstance() {
    return new BlockingDelegator();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so the single factory is created the first time create reaches it.
     */
    private static final BlockingDelegator_Factory INSTANCE = new BlockingDelegator_Factory();
  }
}
