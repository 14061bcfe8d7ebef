package com.calvevik.one.charting.presentation;

/**
 * The activity component must implement this, since Hilt_ChartsActivity.inject() casts the
 * component to it.
 */
public interface ChartsActivity_GeneratedInjector {
  void injectChartsActivity(ChartsActivity chartsActivity);
}
