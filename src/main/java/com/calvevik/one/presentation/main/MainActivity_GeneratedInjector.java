/*
 * Receives a MainActivity and fills its injectable fields from the component.
 */
package com.calvevik.one.presentation.main;

public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}
