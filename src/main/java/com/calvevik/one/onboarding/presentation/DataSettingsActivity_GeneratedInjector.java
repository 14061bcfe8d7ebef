package com.calvevik.one.onboarding.presentation;

/**
 * The activity component must implement this, since Hilt_DataSettingsActivity.inject() casts the
 * component to it.
 */
public interface DataSettingsActivity_GeneratedInjector {
  void injectDataSettingsActivity(DataSettingsActivity dataSettingsActivity);
}
