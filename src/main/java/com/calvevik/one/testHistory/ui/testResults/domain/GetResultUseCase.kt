/*
 * Turns one stored test summary and its result into the ordered list of rows shown on a result
 * detail screen. invoke loads the SummaryAndResult from the repository as a Single and flat-maps
 * it into parseDetails. parseDetails builds every row synchronously and wraps the finished list in
 * Single.just. Test rows show the measured value or a failed-test label, and metadata rows fall
 * back to an unavailable label. Some rows are added only under conditions: a non-empty web value,
 * the consumer challenge category, or a remote config flag.
 */
package com.calvevik.one.testHistory.ui.testResults.domain

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.core.view.adapter.test.model.HttpTestType
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi
import com.calvevik.one.core.view.adapter.test.model.LatencyTestType
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi
import com.calvevik.one.core.view.adapter.test.model.ResultMetaDataUi
import com.calvevik.one.core.view.adapter.test.model.WebTestUi
import com.calvevik.one.testHistory.R
import io.reactivex.Single

class GetResultUseCase(
    private val context: Context,
    private val resultRepository: TestResultRepository,
    private val dateTimeHelper: DateTimeHelper,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) {

    /**
     * Repository errors pass through the flatMap untouched, so subscribers receive them as the
     * Single's error rather than as a partial list.
     */
    operator fun invoke(summaryId: String): Single<List<RecyclerItem>> {
        return resultRepository.getResultDetails(summaryId)
            .flatMap { summaryAndResult: SummaryAndResult ->
                parseDetails(summaryAndResult)
            }
    }

    /**
     * The order of adds is the display order: download, upload, latency, web, test ID, connection,
     * provider, server, test conditions, tester, date. A null result makes every success check
     * false, so the speed rows read as failed while the metadata rows read as unavailable.
     */
    private fun parseDetails(details: SummaryAndResult): Single<List<RecyclerItem>> {
        val items: MutableList<RecyclerItem> = mutableListOf()
        val intendedCategory = details.summary.intendedSubmissionCategory

        // Download
        items.add(
            HttpTestUi(
                type = HttpTestType.DOWNLOAD,
                title = R.string.download,
                testIcon = R.drawable.ic_down_arrow,
                value = if (details.result?.downloadSuccessful == true) details.result?.download else context.getString(R.string.failed_test),
                loading = false,
                error = false,
            )
        )

        // Upload
        items.add(
            HttpTestUi(
                type = HttpTestType.UPLOAD,
                title = R.string.upload,
                testIcon = R.drawable.ic_up_arrow,
                value = if (details.result?.uploadSuccessful == true) details.result?.upload else context.getString(R.string.failed_test),
                loading = false,
                error = false,
            )
        )

        // Latency
        items.add(
            LatencyTestUi(
                latency = if (details.result?.latencySuccessful == true) details.result?.latency
                else context.getString(R.string.failed_test),
                packetLoss = if (details.result?.latencySuccessful == true) details.result?.packetLoss
                else context.getString(R.string.failed_test),
                jitter = if (details.result?.latencySuccessful == true) details.result?.jitter
                else context.getString(R.string.failed_test),
                loading = false,
                error = false,
                type = LatencyTestType.LATENCY,
            )
        )

        // Web
        val web = details.result?.web
        // Unlike the other test rows, web is left out entirely when its value is null or empty,
        // including when the whole result is null. A non-empty value whose webSuccessful is not
        // true still shows the failed label.
        if (!web.isNullOrEmpty()) {
            items.add(
                WebTestUi(
                    value = if (details.result?.webSuccessful == true) details.result?.web else context.getString(R.string.failed_test),
                    loading = false,
                    error = false,
                )
            )
        }

        // Test ID
        items.add(
            ResultMetaDataUi(
                title = R.string.test_id_title,
                value = details.summary.testId ?: context.getString(R.string.unavailable)
            )
        )

        // Internet Connection
        items.add(
            ResultMetaDataUi(
                title = R.string.internet_connection_title,
                value = details.result?.connectionType ?: context.getString(R.string.unavailable)
            )
        )

        // Service Provider
        items.add(
            ResultMetaDataUi(
                title = R.string.service_provider_title,
                value = details.result?.serviceProvider ?: context.getString(R.string.unavailable)
            )
        )

        // Test Server
        items.add(
            ResultMetaDataUi(
                title = R.string.test_server_title,
                value = details.result?.serverName ?: context.getString(R.string.unavailable)
            )
        )

        // The test conditions row appears only for the consumer challenge category; any other tag,
        // including null, skips it.
        if (intendedCategory == SKSubmissionCategory.CONSUMER_CHALLENGE.tag) {
            // Test Conditions
            items.add(
                ResultMetaDataUi(
                    title = R.string.test_conditions_title,
                    value = if (details.result?.inVehicle != null &&
                        details.summary.intendedSubmissionCategory != SKSubmissionCategory.CONSUMER_CROWDSOURCED.tag
                    ) {
                        // inVehicle true gives the in-vehicle label and false gives the outdoor
                        // pedestrian label, while null falls through to unavailable.
                        if (details.result?.inVehicle == true) context.getString(R.string.in_vehicle_mobile)
                        else context.getString(R.string.outdoor_pedestrian)
                    } else context.getString(R.string.unavailable)
                )
            )
        }

        // The flag is read from remote config on each parse rather than cached in this class.
        val includeContactInformation =
            firebaseRemoteConfig.getBoolean("include_contact_information")

        // Tested By
        if (includeContactInformation) {
            items.add(
                ResultMetaDataUi(
                    title = R.string.tested_by,
                    value = details.result?.testerName ?: context.getString(R.string.unavailable)
                )
            )
        }

        // Date
        items.add(
            ResultMetaDataUi(
                title = R.string.date_title,
                value = details.summary.timestamp?.let {
                    // The stored timestamp is formatted with the helper's locale-based pattern; a
                    // null timestamp skips formatting and shows unavailable.
                    dateTimeHelper.parseDateToString(
                        it,
                        dateTimeHelper.getDateTimeFormatByLocale()
                    )
                }
                    ?: context.getString(R.string.unavailable)
            )
        )

        return Single.just(items)
    }
}
