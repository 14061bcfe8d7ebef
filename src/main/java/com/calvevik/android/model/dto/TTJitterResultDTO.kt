/*
 * Maps a jitter test result message into Kotlin objects through Gson, in three nested levels: an
 * outer envelope with a type and success flag, a TTJitterData block naming the unit, action, test,
 * task and status, and a TTJitterTestData block holding the measurements. Both inner levels come
 * from JSON keys named "data" and are told apart only by nesting depth. Every field carries
 * @Expose, so all of them are kept when Gson is set to skip fields without that annotation.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.network.model.ActionId

/**
 * DTO for jitter test results
 */

class TTJitterResultDTO(
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("data")
    val data: TTJitterData?
) {
    /**
     * Reached through the envelope's data property; its own "data" key is read into jitterTestData
     * rather than into a property named data.
     */
    data class TTJitterData(
        @Expose
        @SerializedName("unit_id")
        val unitId: Int?,
        @Expose
        @SerializedName("action_id")
        val actionId: ActionId?,
        @Expose
        @SerializedName("test_id")
        val testId: String?,
        @Expose
        @SerializedName("task")
        val task: String?,
        @Expose
        @SerializedName("status")
        val status: String?,
        @Expose
        @SerializedName("data")
        val jitterTestData: TTJitterTestData?
    )

    /**
     * Fields are filled from snake_case JSON keys through SerializedName, for example up_jitter
     * into jitterUp. mos is the only one declared as a non-nullable Double; the rest are nullable
     * Int or String.
     */
    data class TTJitterTestData(
        @Expose
        @SerializedName("target")
        val target: String?,
        @Expose
        @SerializedName("address")
        val address: String?,
        @Expose
        @SerializedName("packet_size")
        val packetSize: Int?,
        @Expose
        @SerializedName("stream_rate")
        val streamRate: Int?,
        @Expose
        @SerializedName("duration")
        val duration: Int?,
        @Expose
        @SerializedName("tx_upstream")
        val txupstream: Int?,
        @Expose
        @SerializedName("tx_downstream")
        val txdownstream: Int?,
        @Expose
        @SerializedName("rx_upstream")
        val rxupstream: Int?,
        @Expose
        @SerializedName("rx_downstream")
        val rxdownstream: Int?,
        @Expose
        @SerializedName("up_jitter")
        val jitterUp: Int?,
        @Expose
        @SerializedName("down_jitter")
        val jitterDown: Int?,
        @Expose
        @SerializedName("loss")
        val loss: Int?,
        @Expose
        @SerializedName("latency")
        val latency: Int?,
        @Expose
        @SerializedName("mos")
        val mos: Double,
        @Expose
        @SerializedName("percentage_complete")
        val percentageComplete: Int?,
        @Expose
        @SerializedName("successes")
        val successes: Int?,
        @Expose
        @SerializedName("failures")
        val failures: Int?
    )
}
