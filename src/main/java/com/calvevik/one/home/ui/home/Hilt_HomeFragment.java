/*
 * Implements injectMembers for the home screen by casting generatedComponent() to
 * HomeFragment_GeneratedInjector, which fills this fragment's injected fields.
 */
package com.calvevik.one.home.ui.home;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeFragment: injects it through HomeFragment_GeneratedInjector.
 */
public abstract class Hilt_HomeFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  @Override
  protected void injectMembers() {
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.unsafeCast(this));
  }
}
