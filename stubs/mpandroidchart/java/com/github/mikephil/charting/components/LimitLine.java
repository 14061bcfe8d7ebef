/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
  public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

  private final float limit;
  private String label;
  private int lineColor;
  private float lineWidth = 2f;
  private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

  public LimitLine(float limit) { this(limit, ""); }
  public LimitLine(float limit, String label) { this.limit = limit; this.label = label; }

  public float getLimit() { return limit; }
  public String getLabel() { return label; }
  public void setLabel(String label) { this.label = label; }
  public int getLineColor() { return lineColor; }
  public void setLineColor(int color) { lineColor = color; }
  public float getLineWidth() { return lineWidth; }
  /**
   * Stores the width as given, with none of MPAndroidChart's 0.2–12 clamp or dp conversion.
   */
  public void setLineWidth(float width) { lineWidth = width; }
  public LimitLabelPosition getLabelPosition() { return labelPosition; }
  public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }
  /**
   * The arguments are ignored, whereas MPAndroidChart builds a dashed line from them.
   */
  public void enableDashedLine(float lineLength, float spaceLength, float phase) { }
}
