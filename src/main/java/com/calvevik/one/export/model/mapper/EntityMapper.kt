/*
 * Parses the stored submission twice with Gson: first whole into a JsonObject, then only its tests
 * subtree into TestResults. Each test result is sanitized before the DTO is filled. Device fields
 * are read from deviceState when map runs, so they describe the device at export time, not as it
 * was when the test ran.
 */
package com.calvevik.one.export.model.mapper

import com.calvevik.android.model.state.IDeviceState
import com.calvevik.one.core.model.domain.TestResults
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.export.ext.sanitize
import com.calvevik.one.export.model.dto.ExportDTO
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * A stored result as exported: this device's details with the tests read from the stored
 * submission, stripped of SSIDs and intermediates.
 */
class EntityMapper(private val deviceState: IDeviceState, private val gson: Gson) {

    fun map(entity: ResultEntity): ExportDTO {
        // The stored submission holds the tests under metrics.tests.
        val submission = entity.fullTestResults?.let { gson.fromJson(it, JsonObject::class.java) }
        // A missing submission, metrics object or tests entry leaves results null.
        val tests = submission?.getAsJsonObject("metrics")?.get("tests")?.let { gson.fromJson(it, TestResults::class.java) }?.apply {
            listOf(youTubeResult, browsingResult, uploadResult, downloadResult, latencyResult).forEach { it.sanitize() }
        }
        // Only submissionType and utcDateTime come from the entity's own columns; the rest comes
        // from device state or the parsed tests.
        return ExportDTO(
            carrierName = deviceState.carrierName,
            isoCountryCode = deviceState.isoCountryCode,
            mobileCountryCode = deviceState.mobileCountryCode,
            mobileNetworkCode = deviceState.mobileNetworkCode,
            operatingSystemVersion = deviceState.operatingSystemVersion,
            manufacturer = deviceState.deviceManufacturer,
            model = deviceState.deviceModel,
            applicationVersion = deviceState.applicationVersion,
            submissionType = if (entity.isScheduled) "scheduled" else "manual",
            results = tests,
            utcDateTime = entity.utcDatetime
        )
    }
}
