/*
 * Holds a download test result parsed from JSON by Gson: an outer envelope with a type and success
 * flag wraps TTDownloadData, whose own "data" key holds the measurement figures in
 * TTDownloadTestData. Every property is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.network.model.ActionId

/**
 * A plain class, unlike the nested data classes, so it gets no generated equals, copy or toString.
 */
class TTDownloadResultDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: TTDownloadData?,
    @SerializedName("success")
    val success: Boolean?) {

    /**
     * The JSON key "data" appears again one level down and maps to downloadTestData, which keeps
     * it apart from the outer data property.
     */
    data class TTDownloadData(
        @SerializedName("unit_id")
        val unitId: Int?,
        @SerializedName("action_id")
        val actionId: ActionId?,
        @SerializedName("test_id")
        val testId: String?,
        @SerializedName("task")
        val task: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("data")
        val downloadTestData: TTDownloadTestData?
    )

    /**
     * Gson matches each field by its annotation string, so renaming a Kotlin property leaves
     * parsing unchanged, while editing an annotation string stops that field from being read.
     */
    data class TTDownloadTestData(
        @SerializedName("target")
        val target: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("fetch_time")
        val fetchTime: Int?,
        @SerializedName("bytes_total")
        val bytesTotal: Int?,
        @SerializedName("bytes_sec")
        val bytesSec: Int?,
        @SerializedName("bytes_sec_interval")
        val bytesSecInterval: Int?,
        @SerializedName("warmup_time")
        val warmupTime: Int?,
        @SerializedName("warmup_bytes")
        val warmupBytes: Int?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("threads")
        val threads: Int?,
        @SerializedName("tcp_retransmissions")
        val tcpRetransmissions: Int?,
        @SerializedName("ip_version")
        val ipVersion: Int?,
        @SerializedName("percentage_complete")
        val percentageComplete: Int?,
        @SerializedName("successes")
        val successes: Int?,
        @SerializedName("failures")
        val failures: Int?
    )
}
