/*
 * Declares the one method through which a DataExportFragment receives its injected dependencies.
 */
package com.calvevik.one.settings.ui.dataExport;

public interface DataExportFragment_GeneratedInjector {
  void injectDataExportFragment(DataExportFragment dataExportFragment);
}
