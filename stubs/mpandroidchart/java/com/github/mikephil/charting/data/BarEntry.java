/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
  public BarEntry(float x, float y) { super(x, y); }
  public BarEntry(float x, float y, Object data) { super(x, y, data); }
}
