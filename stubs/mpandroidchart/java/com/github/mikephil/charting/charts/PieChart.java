/*
 * Stand-in for MPAndroidChart (no registry serves the library; see the README). It keeps the
 * chart settings and data that the app gives it, so the screens run; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
  private boolean drawHoleEnabled = true;
  private boolean rotationEnabled = true;

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
  public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }
  public boolean isRotationEnabled() { return rotationEnabled; }
  public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
  public void setTransparentCircleRadius(float radius) { }
  public void setDrawEntryLabels(boolean enabled) { }
}
