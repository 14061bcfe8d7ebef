/*
 * Turns each of the unit's final test messages into the result the runner reports. The test id
 * comes from data, every reading comes from the nested test data, and the success flag comes from
 * the top level. Missing data or nested data leaves the matching fields null instead of failing.
 */
package com.calvevik.android.model.ext

import com.calvevik.android.model.dto.TTDownloadResultDTO
import com.calvevik.android.model.dto.TTJitterResultDTO
import com.calvevik.android.model.dto.TTUploadResultDTO
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult

/**
 * The unit's final message of a test, as the result that the runner reports.
 */
fun map(dto: TTDownloadResultDTO): TTDownloadResult = dto.data?.downloadTestData.let {
    // Plain let on a nullable receiver still runs when the nested data is null; it is then null,
    // so every reading becomes null.
    TTDownloadResult(
        dto.data?.testId, it?.target, it?.address, it?.fetchTime, it?.bytesTotal, it?.bytesSec, it?.warmupTime,
        it?.warmupBytes, it?.threads, it?.tcpRetransmissions, it?.ipVersion, it?.successes, it?.failures, dto.success
    )
}

fun map(dto: TTUploadResultDTO): TTUploadResult = dto.data?.uploadTestData.let {
    TTUploadResult(
        dto.data?.testId, it?.target, it?.address, it?.fetchTime, it?.bytesTotal, it?.bytesSec, it?.warmupTime,
        it?.warmupBytes, it?.threads, it?.tcpRetransmissions, it?.ipVersion, it?.successes, it?.failures, dto.success
    )
}

/**
 * Arguments go in the result's constructor order, so the four packet counts keep their tx and rx,
 * up and down pairing.
 */
fun map(dto: TTJitterResultDTO): TTJitterResult = dto.data?.jitterTestData.let {
    TTJitterResult(
        dto.data?.testId, it?.target, it?.address, it?.packetSize, it?.streamRate, it?.duration, it?.txupstream,
        it?.txdownstream, it?.rxupstream, it?.rxdownstream, it?.jitterUp, it?.jitterDown, it?.loss, it?.latency,
        it?.mos, it?.successes, it?.failures, dto.success
    )
}
