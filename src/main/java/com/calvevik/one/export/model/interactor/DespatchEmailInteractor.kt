/*
 * Shares an export zip through an Android chooser. sendEmail turns the file into a content URI
 * from the app's FileProvider and builds a share whose subject carries the date that parseDate
 * reads from the file name. It grants read access to every app able to handle that share, then
 * starts the chooser from the held activity.
 */
package com.calvevik.one.export.model.interactor

import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import com.calvevik.one.export.R
import com.calvevik.one.export.presentation.ExportActivity

import java.io.File

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class DespatchEmailInteractor(private val context: ExportActivity) {
    private val tag = DespatchEmailInteractor::class.java.simpleName

    /**
     * Expects a name shaped export_DD_MM_YYYY_HH_mm.zip: after splitting on underscores, parts 2,
     * 1 and 0 give year, month and day, and parts 3 and 4 give hour and minute, formatted in the
     * locale's short date-time style. A null file gives null, and fewer than five parts or a
     * non-numeric part throws.
     */
    private fun parseDate(file: File?): String? {
        file ?: return null
        val fileDate = file.name.substringAfter("export_").substringBefore(".zip").split("_")

        val dateTime = DateTime()
        val zipDate = DateTime(fileDate[2].toInt(), fileDate[1].toInt(), fileDate[0].toInt(), fileDate[3].toInt(), fileDate[4].toInt())

        return zipDate.toString(DateTimeFormat.shortDateTime())
    }

    @Suppress("Deprecation")
    fun sendEmail(file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file) ?: return
        val intent = ShareCompat.IntentBuilder(context)
                .setSubject(context.getString(R.string.data_export_email_subject, parseDate(file)))
                .setText(context.getString(R.string.data_export_email_text, file.name))
                .setType(context.getString(R.string.data_export_message_type))
                .setStream(uri)
                .setChooserTitle(context.getString(R.string.data_export_chooser_title))
                .createChooserIntent()
                .apply {
                    // The content URI is not readable by other apps by default, so every activity
                    // matching the shared intent gets read access.
                    context.packageManager?.queryIntentActivities(getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: this, PackageManager.MATCH_DEFAULT_ONLY)?.forEach {
                        val packageName = it.activityInfo.packageName
                        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
        // The chooser starts only after the grants above, so whichever app is picked can already
        // read the URI.
        context.startActivity(intent)
    }

}
