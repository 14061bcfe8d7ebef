/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
  private float barWidth = 0.85f;

  public BarData(BarDataSet... dataSets) { super(dataSets); }

  public float getBarWidth() { return barWidth; }
  public void setBarWidth(float width) { barWidth = width; }
}
