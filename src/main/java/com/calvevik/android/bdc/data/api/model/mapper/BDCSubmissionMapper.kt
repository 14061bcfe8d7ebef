/*
 * Converts a SubmitMetricsRequest into the BDCSubmitMetricsRequest wire model. The public
 * extension builds the top-level request. toBDCBody turns the loosely typed results into TempTests
 * and derives the test environment, category and BDCTest from them. createSubmissions packs device
 * and telephony details into one submission. Missing device fields fall back to a caller-supplied
 * identifier or to fixed placeholder strings.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.google.gson.Gson
import com.calvevik.android.bdc.data.api.model.mapper.model.DeviceType
import com.calvevik.android.bdc.data.api.model.mapper.model.TempTests
import com.calvevik.android.bdc.data.api.model.request.BDCBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmission
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.bdc.data.api.model.request.BDCTest
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.util.toLocalStringWithUTCOffset

/**
 * The panel id is sent only when anonymised is exactly true, so false or null drops it, and the
 * schema version is always V2.
 */
fun SubmitMetricsRequest.toBDCRequestBody(uniqueIdentifier: String? = null) : BDCSubmitMetricsRequest {
    return BDCSubmitMetricsRequest(
        anonymised = anonymised,
        panelId = if (anonymised == true) panelId else null,
        agent = agentId,
        schemaVersion = SKSchemaVersion.V2.value,
        body = toBDCBody(uniqueIdentifier)
    )
}

private fun SubmitMetricsRequest.toBDCBody(uniqueIdentifier: String?): BDCBody {
    // Tests are parsed once here and reused for the environment, the category check and the
    // BDCTest, so all three describe the same results.
    val tests = getTempTests(data?.results)
    val environment = tests.toTestEnvironment()

    // Submissions that fail validation are reported under the OTHER category
    val category = if (tests.isValidSubmission(submissionCategory)) {
        // A valid submission keeps the request's own category, which is null when
        // submissionCategory is null.
        submissionCategory?.tag
    } else {
        SKSubmissionCategory.OTHER.tag
    }

    return BDCBody(
        submissionCategory = category,
        contact = contactDetails,
        submissions = createSubmissions(
            environment = environment,
            bdcTest = tests.toBDCTest(),
            uniqueIdentifier = uniqueIdentifier
        )
    )
}

private fun SubmitMetricsRequest.createSubmissions(
    environment: TestEnvironment?,
    bdcTest: BDCTest,
    uniqueIdentifier: String?,
): List<BDCSubmission> {
    // Always builds a single submission. deviceId uses uniqueIdentifier only when the device
    // environment has no id. A null or whitespace-only operator name becomes no_cellular, but SIM
    // country and network become 0 only when null, so an empty code passes through.
    return listOf(
        BDCSubmission(
            deviceTimestamp = timestamp?.toLocalStringWithUTCOffset(),
            endpointType = DeviceType.ANDROID.tag,
            manufacturer = data?.deviceEnvironment?.manufacturer,
            model = data?.deviceEnvironment?.model,
            firmware = data?.deviceEnvironment?.operatingSystemVersion,
            modemFirmware = null,
            deviceId = data?.deviceEnvironment?.id ?: uniqueIdentifier,
            appName = appName,
            collectionAppVersion = data?.metaData?.applicationVersion,
            cellularOperatorName = environment?.beginning?.telephony?.cellularOperatorName.defaultIfNullOrEmpty(
                defaultValue = "no_cellular"
            ),
            simCountry = environment?.beginning?.telephony?.simCountryCode ?: "0",
            simNetwork = environment?.beginning?.telephony?.simNetworkCode ?: "0",
            mobileCountryCode = data?.deviceEnvironment?.mobileCountryCode,
            mobileNetworkCode = data?.deviceEnvironment?.mobileNetworkCode,
            inVehicle = inVehicle,
            externalAntenna = externalAntenna,
            scheduledTest = scheduledTest,
            tests = bdcTest,
        )
    )
}

// Returns [defaultValue] when the string is null or consists only of whitespace
fun String?.defaultIfNullOrEmpty(defaultValue: String): String =
    if (this == null || this.filterNot { it.isWhitespace() }.isEmpty()) {
        defaultValue
    } else {
        // Non-blank input is returned untrimmed, e.g. " Op " stays " Op " while "  " gives the
        // default.
        this
    }

private fun getTempTests(results: Any?): TempTests {
    val gson = Gson()
    // Serialises the untyped results to JSON and parses that back as TempTests, so fields are
    // matched by their JSON names and Gson ignores unknown ones.
    return gson.fromJson(gson.toJson(results), TempTests::class.java)
}
