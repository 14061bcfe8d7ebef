/*
 * Updates the executor screen's rows and containers through the activity's binding as a test run
 * goes on. rowsFor maps a test type to its rows. initialiseRowFor fills those rows with a
 * placeholder, and startRowFor turns on their progress bars and scrolls to them. Progress and
 * final results are then written per type. onTestId ends the run by stopping the test id row's
 * progress bar, hiding the progress bar and showing the restart buttons. The alert handlers call
 * togglePanel before they restart the tests or open settings.
 */
package com.calvevik.one.executor.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.view.SingleResultRowView
import com.calvevik.one.executor.R
import java.util.Locale
import logging.Logger

/**
 * The rows of a test type: latency brings jitter and packet loss with it.
 */
private fun ExecutorActivity.rowsFor(type: TestType?): List<SingleResultRowView> = when (type) {
    // A null type or any other type gives an empty list, so the row helpers then do nothing to
    // rows.
    LATENCY -> listOf(binding.latencyRow, binding.jitterRow, binding.packetLossRow)
    DOWNLOAD -> listOf(binding.downloadRow)
    UPLOAD -> listOf(binding.uploadRow)
    BROWSING -> listOf(binding.webGetRow)
    STREAMING -> listOf(binding.youtubeRow)
    else -> emptyList()
}

internal fun initialiseRowFor(type: TestType?, activity: ExecutorActivity) {
    // Every row of the type shows the same empty-value placeholder until progress or a result
    // replaces it.
    activity.rowsFor(type).forEach { it.bindValue(activity.getString(R.string.empty_value)) }
}

/**
 * The running test's rows show their spinner, and the view scrolls to the first of them.
 */
internal fun startRowFor(type: TestType?, activity: ExecutorActivity) {
    val rows = activity.rowsFor(type)
    rows.forEach { it.toggleProgressBar(true) }
    // Passes null when the type has no rows.
    activity.scrollToTestRow(rows.firstOrNull())
}

/**
 * Download and upload show their throughput so far, streaming its resolution and quality.
 */
internal fun updateRowProgressFor(type: TestType?, activity: ExecutorActivity, value: String?) {
    when (type) {
        // Download and upload share the Mbps format. Any other type except streaming is ignored
        // here.
        DOWNLOAD -> activity.binding.downloadRow.bindValue(activity.getString(R.string.mbps_value_unit, value))
        UPLOAD -> activity.binding.uploadRow.bindValue(activity.getString(R.string.mbps_value_unit, value))
        // Streaming progress is shown as given, and a null value becomes an empty string.
        STREAMING -> activity.binding.youtubeRow.bindValue(value.orEmpty())
        else -> {}
    }
}

internal fun updateBrowsingRow(result: IResult?, activity: ExecutorActivity) {
    // A null result stays null, but a non-null result of another class throws ClassCastException.
    val browsing = result as WebBrowsingResult?
    val time = browsing?.takeIf { it.isSuccess() }?.timeToLoadPage
    // Only a successful result gives a time. It is divided by 1000.0, so 1234 becomes 1.234 before
    // localised(3) formats it. A null or failed result shows the failure text, uppercased in the
    // default locale.
    activity.binding.webGetRow.bindValue(
        time?.let { activity.getString(R.string.sec_value_unit, (it / 1000.0).localised(3)) }
            ?: activity.getString(R.string.failed).uppercase(Locale.getDefault())
    )
    activity.binding.webGetRow.toggleProgressBar(false)
}

/**
 * The quality reached, as the results screen names it.
 */
internal fun updateStreamingRow(result: IResult?, activity: ExecutorActivity) {
    // streamQuality is uppercased with Locale.ROOT so that matching is locale independent: "abc"
    // becomes "ABC" and matches only an entry named ABC. No match, null or failure shows the
    // failure text.
    val streaming = result as YouTubeResult?
    val quality = streaming?.takeIf { it.isSuccess() }?.streamQuality?.uppercase(Locale.ROOT)
        ?.let { name -> StreamingQuality.entries.firstOrNull { it.name == name } }
    activity.binding.youtubeRow.bindValue(
        quality?.let { activity.getString(it.labelResId) } ?: activity.getString(R.string.failed).uppercase(Locale.getDefault())
    )
    activity.binding.youtubeRow.toggleProgressBar(false)
}

internal fun updateConnectionName(activity: ExecutorActivity) {
    // The header and the model get the same connection type and name, with the header first.
    activity.binding.headerView.bind(activity.connectionType, activity.connectionName.toString())
    activity.model.updateConnection(activity.connectionType, activity.connectionName)
}

internal fun onStateInitialised(activity: ExecutorActivity) {
    // The progress bar becomes visible when the run is initialised.
    activity.binding.progressContainer.visibility = android.view.View.VISIBLE
}

internal fun onStateProgress(activity: ExecutorActivity) {
    // The restart button container is removed from the layout while tests are in progress.
    activity.binding.buttonContainer.visibility = android.view.View.GONE
}

/**
 * The run is over once its test id is known: the id is shown and the run can be restarted.
 */
internal fun onTestId(testId: String?, activity: ExecutorActivity) {
    activity.binding.testIdRow.bindValue(testId ?: activity.getString(R.string.empty_value))
    activity.binding.testIdRow.toggleProgressBar(false)
    // INVISIBLE rather than GONE keeps the progress bar's space, so the rows below do not shift.
    activity.binding.progressContainer.visibility = android.view.View.INVISIBLE
    activity.binding.buttonContainer.visibility = android.view.View.VISIBLE
}

internal fun confirmDataUsage(activity: ExecutorActivity) {
    // Calls togglePanel with false first, then starts the tests again.
    activity.binding.alertDelegate.togglePanel(200, false)
    activity.startTests()
}

internal fun retryAfterError(activity: ExecutorActivity) {
    activity.binding.alertDelegate.togglePanel(300, false)
    activity.startTests()
}

/**
 * Opens the device's network settings, where the connection can be turned back on.
 */
internal fun retryAfterNetworkAlert(activity: ExecutorActivity) {
    // Unlike the other alert handlers, this one does not restart the tests.
    activity.binding.alertDelegate.togglePanel(400, false)
    try {
        // If no activity handles the settings intent, the exception is caught and logged, and
        // nothing opens.
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    } catch (e: ActivityNotFoundException) {
        Logger.info("no activity to open!")
    }
}

/**
 * All three restart variants call startTests with no argument, so the connection choice is not
 * passed from here.
 */
internal fun restartWithWifi(activity: ExecutorActivity) = activity.startTests()

internal fun restartWithEthernet(activity: ExecutorActivity) = activity.startTests()

internal fun restartWithFailover(activity: ExecutorActivity) = activity.startTests()
