/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
  @Override
  public String getFormattedValue(float value) {
    return String.format(Locale.getDefault(), "%.1f %%", value);
  }
}
