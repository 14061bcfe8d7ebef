/*
 * Export failure whose message falls back to a default text when none is given.
 */
package com.calvevik.one.core.data.dataExport.api.model

class DataExportFailedException(message: String? = null) :
    Exception(message ?: "Failed to export data")
