package com.calvevik.android.model.dto

import com.calvevik.android.model.network.model.ActionId

import f7.a_2
import f7.c_2

/**
 * Result of an upload test task
 *
 * @param type Task type
 * @param success Whether the task succeeded
 * @param data Details about test
 **/
data class TTUploadResultDTO(
    @a_2
    @c_2("type")
    val type: String?,
    @c_2("success")
    val success: Boolean?,
    @a_2
    @c_2("data")
    val data: TTUploadData?,
) {

    /**
     * Every field is nullable, so a missing value reads as null and callers must check each one.
     * The name "data" appears at two levels: the outer result's "data" gives this type, and this
     * type's own "data" gives TTUploadTestData as uploadTestData.
     */
    data class TTUploadData(
        @a_2
        @c_2("unit_id")
        val unitId: Int?,
        @a_2
        @c_2("action_id")
        val actionId: ActionId?,
        @a_2
        @c_2("test_id")
        val testId: String?,
        @a_2
        @c_2("task")
        val task: String?,
        @a_2
        @c_2("status")
        val status: String?,
        @a_2
        @c_2("data")
        val uploadTestData: TTUploadTestData?,
    )

    /**
     * All measurements are nullable Int, so each is null when absent and at most 2,147,483,647
     * when present.
     */
    data class TTUploadTestData(
        @a_2
        @c_2("target")
        val target: String?,
        @a_2
        @c_2("address")
        val address: String?,
        @a_2
        @c_2("fetch_time")
        val fetchTime: Int?,
        @a_2
        @c_2("bytes_total")
        val bytesTotal: Int?,
        @a_2
        @c_2("bytes_sec")
        val bytesSec: Int?,
        @a_2
        @c_2("bytes_sec_interval")
        val bytesSecInterval: Int?,
        @a_2
        @c_2("warmup_time")
        val warmupTime: Int?,
        @a_2
        @c_2("warmup_bytes")
        val warmupBytes: Int?,
        @a_2
        @c_2("sequence")
        val sequence: Int?,
        @a_2
        @c_2("threads")
        val threads: Int?,
        @a_2
        @c_2("tcp_retransmissions")
        val tcpRetransmissions: Int?,
        @a_2
        @c_2("ip_version")
        val ipVersion: Int?,
        @a_2
        @c_2("percentage_complete")
        val percentageComplete: Int?,
        @a_2
        @c_2("successes")
        val successes: Int?,
        @a_2
        @c_2("failures")
        val failures: Int?,
    )
}
