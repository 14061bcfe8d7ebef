/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {
  private final List<T> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
  /**
   * Starts at 0 in this stub, where the library's bar and line data sets start their highlight
   * colour at rgb(255, 187, 115).
   */
  private int highLightColor;
  private int highLightAlpha = 120;

  public DataSet(List<T> entries, String label) {
    this.entries = entries == null ? new ArrayList<T>() : entries;
    this.label = label;
  }

  public List<T> getEntries() { return entries; }
  public int getEntryCount() { return entries.size(); }
  public String getLabel() { return label; }
  public int getColor() { return colors.get(0); }
  public void setColor(int color) { colors = new ArrayList<>(Collections.singletonList(color)); }
  public void setColor(int color, int alpha) { setColor((alpha << 24) | (color & 0xFFFFFF)); }
  public List<Integer> getColors() { return colors; }
  public void setColors(List<Integer> colors) { this.colors = colors; }
  public int getHighLightColor() { return highLightColor; }
  public void setHighLightColor(int color) { highLightColor = color; }
  public int getHighLightAlpha() { return highLightAlpha; }
  public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
}
