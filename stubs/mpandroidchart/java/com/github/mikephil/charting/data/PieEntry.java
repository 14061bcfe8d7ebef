/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
  private final String label;

  public PieEntry(float value, String label) {
    this(value, label, null);
  }

  public PieEntry(float value, String label, Object data) {
    super(0f, value, data);
    this.label = label;
  }

  public float getValue() { return getY(); }
  public String getLabel() { return label; }
}
