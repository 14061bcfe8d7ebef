package com.calvevik.android.model.cache

import com.calvevik.android.model.metric.TestResults

/**
 * Test results compatible storage
 */
internal interface IResultCacheStorage {
    /**
     * Append another test result to the storage
     * @param input tests results to add to storage
     */
    fun append(input: TestResults)

    /**
     * Removes all test results from the storage
     */
    fun clear()

    /**
     * Retrieves and removes the first (oldest) entry from the storage
     * @return acquired test results
     */
    fun pop(): TestResults

    /**
     * Returns total number of stored test results
     *
     * @return number of stored test results in the storage
     */
    fun size(): Int
}
