/*
 * Immutable value holding one Uri; equality compares that Uri.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

import android.net.Uri

data class DataExportEvent(val fileUri: Uri)
