/*
 * Defines the contract for turning an exported results file URI into a share intent.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager

import android.content.Intent
import android.net.Uri

interface ShareManager {

    fun shareResults(resultsUri: Uri) : Intent
}
