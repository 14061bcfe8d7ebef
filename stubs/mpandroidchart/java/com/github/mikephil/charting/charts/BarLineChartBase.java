/*
 * Stand-in for MPAndroidChart (no registry serves the library; see the README). It keeps the
 * chart settings and data that the app gives it, so the screens run; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private boolean doubleTapToZoomEnabled = true;

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public void setDrawGridBackground(boolean enabled) { }
  public void setGridBackgroundColor(int color) { }
  public void setDrawBorders(boolean enabled) { }
  public void setViewPortOffsets(float left, float top, float right, float bottom) { }
  public void setVisibleXRangeMaximum(float maxXRange) { }
  public void setScaleEnabled(boolean enabled) { }
  public void setPinchZoom(boolean enabled) { }
  public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
  public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
}
