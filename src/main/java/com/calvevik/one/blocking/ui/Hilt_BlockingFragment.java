package com.calvevik.one.blocking.ui;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BlockingFragment (what Hilt's Gradle plugin makes its superclass): injects it
 * through BlockingFragment_GeneratedInjector.
 */
public abstract class Hilt_BlockingFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  @Override
  protected void injectMembers() {
    ((BlockingFragment_GeneratedInjector) generatedComponent()).injectBlockingFragment(UnsafeCasts.unsafeCast(this));
  }
}
