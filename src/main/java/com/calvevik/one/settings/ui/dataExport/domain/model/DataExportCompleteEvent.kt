/*
 * Empty class with no fields or members, usable only as a type.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

internal class DataExportCompleteEvent {
}
