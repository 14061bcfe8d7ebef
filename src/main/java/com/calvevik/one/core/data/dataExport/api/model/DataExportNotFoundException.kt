/*
 * Exception type with no message or fields of its own.
 */
package com.calvevik.one.core.data.dataExport.api.model

class DataExportNotFoundException : Exception()
