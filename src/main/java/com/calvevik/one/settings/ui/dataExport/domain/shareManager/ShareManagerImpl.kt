/*
 * Builds a chooser intent that shares an exported results file as a stream, with its subject,
 * text, type and chooser title taken from string resources. It then grants read access on that
 * file to every package the chooser intent resolves to. Finally it returns the intent for the
 * caller to launch.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ShareCompat
import com.calvevik.one.settings.R
import javax.inject.Inject

class ShareManagerImpl @Inject constructor(private val context: Context) : ShareManager {

    override fun shareResults(resultsUri: Uri): Intent {
        @Suppress("DEPRECATION") val shareIntent = ShareCompat.IntentBuilder(context)
            .setSubject(context.getString(R.string.data_export_email_subject))
            .setText(context.getString(R.string.exports_attatched))
            .setType(context.getString(R.string.data_export_message_type))
            .addStream(resultsUri)
            .setChooserTitle(context.getString(R.string.data_export_chooser_title))
            .createChooserIntent()

        // Only activities that match with MATCH_DEFAULT_ONLY are returned, and only their packages
        // receive a grant below.
        val resInfoList =
            context.packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            // Read access is granted to each matched package on the URI so that app can open the
            // attached stream. A package that appears more than once is simply granted again.
            context.grantUriPermission(packageName, resultsUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        return shareIntent
    }
}
