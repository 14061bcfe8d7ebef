/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
  public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }
}
