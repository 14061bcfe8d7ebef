/*
 * Pairs a required flag with an optional dialog configuration to show.
 */
package com.calvevik.one.speed_test_runner.domain.model

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig

data class ShowDataLimitsEvent(
    val required: Boolean,
    val dialogConfig: SkDialogConfig?
)
