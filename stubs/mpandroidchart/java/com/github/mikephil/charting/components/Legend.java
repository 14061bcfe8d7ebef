/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

  public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

  private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;

  public LegendDirection getDirection() { return direction; }
  public void setDirection(LegendDirection direction) { this.direction = direction; }
  public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
  public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { horizontalAlignment = alignment; }
}
