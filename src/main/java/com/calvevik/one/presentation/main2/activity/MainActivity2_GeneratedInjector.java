/*
 * Hilt_MainActivity2.inject casts its component to this interface to inject MainActivity2's
 * fields.
 */
package com.calvevik.one.presentation.main2.activity;

public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
