/*
 * Gson-mapped nested model of an upload test task result, read from or written to JSON by field
 * names given in @SerializedName. The outer object carries the task type, a success flag and a
 * data block; that block carries identifiers, task and status, plus a second nested block of
 * measurements. Every property is nullable, so any key absent from the JSON simply becomes null.
 * The success field has no @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation leaves it null and omits it.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.network.model.ActionId


/**
 * Result of an upload test task
 *
 * @param type Task type
 * @param success Whether the task succeeded
 * @param data Details about test
 **/
data class TTUploadResultDTO(
    @Expose
    @SerializedName("type")
    val type: String?,
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("data")
    val data: TTUploadData?,
) {

    /**
     * Its own "data" key maps to uploadTestData, so the measurements sit at data.data in the JSON.
     */
    data class TTUploadData(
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
        val uploadTestData: TTUploadTestData?,
    )

    /**
     * All counters are Int?, so a JSON number outside the Int range makes Gson throw during
     * parsing.
     */
    data class TTUploadTestData(
        @Expose
        @SerializedName("target")
        val target: String?,
        @Expose
        @SerializedName("address")
        val address: String?,
        @Expose
        @SerializedName("fetch_time")
        val fetchTime: Int?,
        @Expose
        @SerializedName("bytes_total")
        val bytesTotal: Int?,
        @Expose
        @SerializedName("bytes_sec")
        val bytesSec: Int?,
        @Expose
        @SerializedName("bytes_sec_interval")
        val bytesSecInterval: Int?,
        @Expose
        @SerializedName("warmup_time")
        val warmupTime: Int?,
        @Expose
        @SerializedName("warmup_bytes")
        val warmupBytes: Int?,
        @Expose
        @SerializedName("sequence")
        val sequence: Int?,
        @Expose
        @SerializedName("threads")
        val threads: Int?,
        @Expose
        @SerializedName("tcp_retransmissions")
        val tcpRetransmissions: Int?,
        @Expose
        @SerializedName("ip_version")
        val ipVersion: Int?,
        @Expose
        @SerializedName("percentage_complete")
        val percentageComplete: Int?,
        @Expose
        @SerializedName("successes")
        val successes: Int?,
        @Expose
        @SerializedName("failures")
        val failures: Int?,
    )
}
