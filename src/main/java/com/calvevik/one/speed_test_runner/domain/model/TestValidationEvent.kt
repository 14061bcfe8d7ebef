/*
 * Pairs a validation result with an optional error dialog configuration.
 */
package com.calvevik.one.speed_test_runner.domain.model

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig

data class TestValidationEvent(
    val reason: TestValidation,
    val errorDialogConfig: SkDialogConfig?
)
