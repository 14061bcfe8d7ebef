/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

  public enum AxisDependency { LEFT, RIGHT }

  private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

  public YAxisLabelPosition getLabelPosition() { return position; }
  public void setPosition(YAxisLabelPosition position) { this.position = position; }
}
