/*
 * Declares the one call Hilt_ExportActivity.inject makes on its component, passing the
 * ExportActivity to inject.
 */
package com.calvevik.one.export.presentation;

public interface ExportActivity_GeneratedInjector {
  void injectExportActivity(ExportActivity exportActivity);
}
