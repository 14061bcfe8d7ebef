/*
 * Declares the contract for building a TestResultsArchive from a submission request, server name
 * and optional connection type.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive

import com.calvevik.one.core.data.result.model.TestResultsArchive

interface TestResultsArchiveMapper {
    fun map(submissionRequest: String?, serverName: String?, connectionType: String? = null): TestResultsArchive
}
