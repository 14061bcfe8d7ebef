/*
 * Converts test categories to lists of submission category tags, and converts a localized label
 * back to a category.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import android.content.Context
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.testHistory.R

enum class TestCategory {
    CHALLENGE,
    SPEED_TEST,
}

internal fun TestCategory.toSubmissionCategories(): List<String> =
    when (this) {
        TestCategory.CHALLENGE -> listOf(SKSubmissionCategory.CONSUMER_CHALLENGE.tag)
        // A speed test covers two tags, crowdsourced and other, so one category can match several
        // submission kinds.
        TestCategory.SPEED_TEST -> listOf(
            SKSubmissionCategory.CONSUMER_CROWDSOURCED.tag,
            SKSubmissionCategory.OTHER.tag,
        )
    }

/**
 * Compares the label with resource strings in the current locale; any text matching neither
 * throws.
 */
internal fun String?.toTestCategory(context: Context?) = when (this) {
    context?.getString(R.string.challenge_test) -> TestCategory.CHALLENGE
    context?.getString(R.string.speed_test) -> TestCategory.SPEED_TEST
    else -> throw RuntimeException("Failed to map $this to TestCategory")
}
