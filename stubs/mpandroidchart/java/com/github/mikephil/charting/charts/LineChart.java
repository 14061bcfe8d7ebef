/*
 * Stand-in for MPAndroidChart (no registry serves the library; see the README). It keeps the
 * chart settings and data that the app gives it, so the screens run; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {
  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
