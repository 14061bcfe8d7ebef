/*
 * Declares one method that receives a DataLimitsFragment so its members can be injected.
 */
package com.calvevik.one.settings.ui.dataLimits;

public interface DataLimitsFragment_GeneratedInjector {
  void injectDataLimitsFragment(DataLimitsFragment dataLimitsFragment);
}
