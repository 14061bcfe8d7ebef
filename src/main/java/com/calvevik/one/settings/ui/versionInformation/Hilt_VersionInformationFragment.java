/*
 * Supplies the version information screen's injection step, casting generatedComponent's result to
 * its generated injector and passing the fragment.
 */
package com.calvevik.one.settings.ui.versionInformation;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.base.HiltComponentFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VersionInformationFragment: injects it through VersionInformationFragment_GeneratedInjector.
 */
public abstract class Hilt_VersionInformationFragment<VM extends ViewModel> extends HiltComponentFragment<VM> {
  /**
   * unsafeCast lets the generic base pass as VersionInformationFragment without a checked cast.
   */
  @Override
  protected void injectMembers() {
    ((VersionInformationFragment_GeneratedInjector) generatedComponent()).injectVersionInformationFragment(UnsafeCasts.unsafeCast(this));
  }
}
