/*
 * Stand-in for MPAndroidChart (no registry serves the library; see the README). It keeps the
 * chart settings and data that the app gives it, so the screens run; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps what the screens set and hands it back without drawing; setTouchEnabled is ignored here,
 * while the library then stops taking touches.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
  private T data;
  private float extraBottomOffset;
  private Description description = new Description();
  private final Legend legend = new Legend();
  private String noDataText = "";
  private OnChartValueSelectedListener listener;

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() { return data; }
  public void setData(T data) { this.data = data; }
  public void clear() { data = null; }
  /**
   * Nulls the data here; the library empties the data sets but keeps the data object.
   */
  public void clearValues() { data = null; }
  public boolean isEmpty() { return data == null || data.getEntryCount() == 0; }
  public void notifyDataSetChanged() { }
  public Description getDescription() { return description; }
  public void setDescription(Description description) { this.description = description; }
  public Legend getLegend() { return legend; }
  public String getNoDataText() { return noDataText; }
  public void setNoDataText(String text) { noDataText = text; }
  public void setNoDataTextColor(int color) { }
  public void setTouchEnabled(boolean enabled) { }
  public void setExtraTopOffset(float offset) { }
  public float getExtraBottomOffset() { return extraBottomOffset; }
  public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.listener = listener; }
  public OnChartValueSelectedListener getOnChartValueSelectedListener() { return listener; }
}
