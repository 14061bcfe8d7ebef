/*
 * Possible results of a test precondition check: three failures, or SUCCESS.
 */
package com.calvevik.one.speed_test_runner.domain.model

enum class TestValidation {
    FAILED_WIFI_ENABLED,
    FAILED_MOBILE_DATA_DISABLED,
    FAILED_AIRPLANE_MODE_ENABLED,
    SUCCESS
}
