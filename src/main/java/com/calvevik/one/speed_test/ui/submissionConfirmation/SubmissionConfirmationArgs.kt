/*
 * Holds the argument keys read by SubmissionConfirmationFragment.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation

object SubmissionConfirmationArgs {
    const val ARG_TEST_ID = "arg::test::id"
    const val ARG_CONNECTION_TYPE = "arg::connection_type"
}
