/*
 * Contract with one method for injecting the members of a DataLimitOptionsFragment.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

public interface DataLimitOptionsFragment_GeneratedInjector {
  void injectDataLimitOptionsFragment(DataLimitOptionsFragment dataLimitOptionsFragment);
}
