/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
  private float lineWidth = 1f;
  private float circleRadius = 4f;
  private float circleHoleRadius = 2f;
  private Mode mode = Mode.LINEAR;

  public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

  public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
  public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
  public float getLineWidth() { return lineWidth; }
  /**
   * Stores the width as given, unlike MPAndroidChart, which clamps it to 0–10 and converts it to
   * pixels.
   */
  public void setLineWidth(float width) { lineWidth = width; }
  public float getCircleRadius() { return circleRadius; }
  public void setCircleRadius(float radius) { circleRadius = radius; }
  public float getCircleHoleRadius() { return circleHoleRadius; }
  public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
  public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  /**
   * These six setters ignore their arguments, whereas MPAndroidChart keeps each setting for
   * drawing.
   */
  public void setDrawCircles(boolean enabled) { }
  public void setDrawCircleHole(boolean enabled) { }
  public void setDrawValues(boolean enabled) { }
  public void setDrawFilled(boolean enabled) { }
  public void setCircleColor(int color) { }
  public void setCircleHoleColor(int color) { }
}
