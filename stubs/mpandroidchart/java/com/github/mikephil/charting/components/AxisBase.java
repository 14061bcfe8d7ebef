/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps axis settings for reading back; setLabelCount stores any count here, while the library
 * clamps it to between 2 and 25.
 */
public abstract class AxisBase extends ComponentBase {
  private final List<LimitLine> limitLines = new ArrayList<>();
  private ValueFormatter valueFormatter;
  private int axisLineColor;
  private int gridColor;
  private int labelCount = 6;
  private float axisMinimum;
  private float spaceTop = 10f;
  private float spaceBottom = 10f;

  public void setDrawGridLines(boolean enabled) { }
  public void setDrawAxisLine(boolean enabled) { }
  public void setDrawLabels(boolean enabled) { }
  public void setCenterAxisLabels(boolean enabled) { }
  public void setDrawLimitLinesBehindData(boolean enabled) { }
  public int getAxisLineColor() { return axisLineColor; }
  public void setAxisLineColor(int color) { axisLineColor = color; }
  public int getGridColor() { return gridColor; }
  public void setGridColor(int color) { gridColor = color; }
  public int getLabelCount() { return labelCount; }
  public void setLabelCount(int count) { labelCount = count; }
  public void setLabelCount(int count, boolean force) { labelCount = count; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
  public float getAxisMinimum() { return axisMinimum; }
  public void setAxisMinimum(float min) { axisMinimum = min; }
  /**
   * Sets zero here; the library instead goes back to a minimum computed from the data.
   */
  public void resetAxisMinimum() { axisMinimum = 0f; }
  public float getSpaceTop() { return spaceTop; }
  public void setSpaceTop(float percent) { spaceTop = percent; }
  public float getSpaceBottom() { return spaceBottom; }
  public void setSpaceBottom(float percent) { spaceBottom = percent; }
  public void addLimitLine(LimitLine line) { limitLines.add(line); }
  public void removeAllLimitLines() { limitLines.clear(); }
  public List<LimitLine> getLimitLines() { return limitLines; }
}
