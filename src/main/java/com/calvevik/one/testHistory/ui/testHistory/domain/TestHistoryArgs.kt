/*
 * Constant string keys for passing the selected test, speed test type, both filters and a test ID
 * to the history screen.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

object TestHistoryArgs {
    const val ARG_SELECTED_TEST = "arg::selected::test"
    const val ARG_SPEED_TEST_TYPE = "arg::speed::test::type"
    const val ARG_FILTER_NETWORK_TYPE = "arg::filter::network::type"
    const val ARG_FILTER_DATE_RANGE = "arg::filter::date::range"
    const val ARG_TEST_ID = "arg::test::id"

}
