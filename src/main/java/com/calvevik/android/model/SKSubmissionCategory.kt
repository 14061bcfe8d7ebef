package com.calvevik.android.model

import java.io.Serializable

/**
 * Why a test was run; its tag is the category written into a submission and stored with a result.
 */
enum class SKSubmissionCategory(val tag: String) : Serializable {
    OTHER("other"),
    CONSUMER_CHALLENGE("consumer_challenge"),
    CONSUMER_CROWDSOURCED("consumer_crowdsourced")
}
