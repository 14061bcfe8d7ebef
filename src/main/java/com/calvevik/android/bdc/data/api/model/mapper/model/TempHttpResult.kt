package com.calvevik.android.bdc.data.api.model.mapper.model

import com.calvevik.android.bdc.data.api.model.mapper.overrideCellConnectionToPrimary
import com.calvevik.android.bdc.data.api.model.mapper.toBDCCell
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.environment.Location
import com.google.gson.annotations.SerializedName

/**
 * A download or upload result as read back from the submitted JSON, by its JSON keys.
 */
data class TempHttpResult(
    @SerializedName("utc_datetime") val timestamp: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("successes") val successes: Int?,
    @SerializedName("failures") val failures: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("warmup_duration") val warmupDuration: Int?,
    @SerializedName("warmup_bytes") val warmupBytes: Int?,
    @SerializedName("bytes_transferred") val bytesTransferred: Int?,
    @SerializedName("throughput") val throughput: Int?,
    @SerializedName("environment") val environment: TestEnvironment?
) {
    /**
     * The cells seen at the start, then those seen at the end. When the serving cell's reading
     * marks none of them as primary, the first is taken as primary.
     */
    fun createCellsList(startEnv: Environment?, endEnv: Environment?): List<BDCCell> {
        val cells = listOfNotNull(startEnv, endEnv)
            .flatMap { env -> env.telephony?.allCells.orEmpty().filterNotNull() }
            .map { it.toBDCCell() }
            .toMutableList()
        return if (cells.none { it.cellConnection == 1 }) cells.overrideCellConnectionToPrimary(0) else cells
    }

    fun createLocationList(startLocation: Location?, endLocation: Location?): List<Location> =
        listOfNotNull(startLocation, endLocation)

    /**
     * Exactly one success and no failures, as HttpResult.isSuccess has it.
     */
    fun checkSuccessful(successes: Int?): Boolean = successes == 1 && failures == 0
}
