/*
 * Declares one method that receives a DataSharingFragment so its members can be injected.
 */
package com.calvevik.one.settings.ui.dataSharing;

public interface DataSharingFragment_GeneratedInjector {
  void injectDataSharingFragment(DataSharingFragment dataSharingFragment);
}
