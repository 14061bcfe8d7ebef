/*
 * Holds the argument key naming a run-test submission category.
 */
package com.calvevik.one.speed_test.ui.runTest

object RunTestArgs {
    const val ARG_SUBMISSION_CATEGORY = "submission::category"
}
