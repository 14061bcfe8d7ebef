/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
  private final List<T> dataSets;
  private ValueFormatter valueFormatter;
  private Typeface valueTypeface;
  private float valueTextSize = 10f;
  private boolean highlightEnabled = true;

  @SafeVarargs
  public ChartData(T... dataSets) { this.dataSets = Arrays.asList(dataSets); }

  public List<T> getDataSets() { return dataSets; }

  public int getEntryCount() {
    int count = 0;
    for (T set : dataSets) count += set.getEntryCount();
    return count;
  }

  /**
   * Ignored, as is setDrawValues, whereas MPAndroidChart passes both to every data set.
   */
  public void setValueTextColor(int color) { }
  public void setDrawValues(boolean enabled) { }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  /**
   * Kept here only, whereas MPAndroidChart passes the formatter to each data set.
   */
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
  public Typeface getValueTypeface() { return valueTypeface; }
  public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
  public float getValueTextSize() { return valueTextSize; }
  public void setValueTextSize(float size) { valueTextSize = size; }
  public boolean isHighlightEnabled() { return highlightEnabled; }
  public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
}
