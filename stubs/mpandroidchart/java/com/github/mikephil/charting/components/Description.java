/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): settings are kept, nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "";

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
}
