package com.calvevik.android.model.cache

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.redaction.SKRedactions

/**
 * Repository for dealing with cached test results
 */
interface IResultCacheManager {

    /**
     * Listens for (cached) test result being successfully flushed from cache
     */
    fun interface Listener {
        /**
         * Called once for each cached result that submitRemaining manages to submit, so the caller
         * can react to each flushed result in turn rather than waiting for the whole cache to
         * drain.
         */
        fun onCacheItemFlushed(testResult: TestResults)
    }

    /**
     * Submits test results. Stores (caches) the data if they cannot be submitted.
     * @param testResults test results to submit
     * @param dataTag (optional) string data tag to identify specific test configuration
     * @param testMode (optional) string form of the test mode
     * @param contactDetails (optional) contact details to submit with the results
     * @param testConditions (optional) - information about the conditions in which the test was created
     * @param scheduledTest (optional) - true if the test was run automatically, false if it was initiated by the user
     * @param submissionCategory (optional) indicates user or scheduled test
     * @param schemaVersion (optional) version of the schema to use
     * @param redactions (optional) redactions to apply to the submitted data
     *
     * @return test results
     */
    suspend fun submit(
        testResults: TestResults,
        dataTag: String? = null,
        testMode: String? = null,
        contactDetails: SKContactDetails? = null,
        testConditions: SkTestConditions? = null,
        scheduledTest: Boolean? = null,
        submissionCategory: SKSubmissionCategory? = null,
        schemaVersion: SKSchemaVersion? = null,
        redactions: SKRedactions? = null,
    ) : TestResults

    /**
     * Submits cached tests (if there are any).
     *
     * @param listener listener of flush events (successful submissions) of cached results
     * @param schemaVersion (optional) version of the schema to use
     */
    suspend fun submitRemaining(listener: Listener, schemaVersion: SKSchemaVersion? = null)
}
