/*
 * Turns the device's current connection type into a test validation result, which decides whether
 * a speed test may start and, if not, which blocking dialog to show. Wi-Fi, no connection and
 * airplane mode each fail with a dialog whose primary button leads to settings and whose secondary
 * button cancels. Mobile and VPN pass with a null dialog config.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent

/**
 * The when has no else branch, so adding a ConnectionType value breaks compilation until that
 * value is mapped here.
 */
fun ConnectionType.toValidationEvent(): TestValidationEvent =
    when (this) {
        // Wi-Fi counts as a failure, and the dialog asks the user to turn Wi-Fi off.
        ConnectionType.TYPE_WIFI -> TestValidationEvent(
            reason = TestValidation.FAILED_WIFI_ENABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_wifi,
                title = R.string.turn_off_wifi,
                body = R.string.turn_off_wifi_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
        ConnectionType.TYPE_NO_CONNECTION -> TestValidationEvent(
            reason = TestValidation.FAILED_MOBILE_DATA_DISABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_mobiledata_off,
                title = R.string.turn_on_mobile_data,
                body = R.string.turn_on_mobile_data_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
        ConnectionType.TYPE_AIRPLANE_MODE -> TestValidationEvent(
            reason = TestValidation.FAILED_AIRPLANE_MODE_ENABLED,
            errorDialogConfig = SkDialogConfig(
                icon = R.drawable.ic_airplane_mode_off,
                title = R.string.turn_off_airplane_mode,
                body = R.string.turn_off_airplane_mode_copy,
                primaryButtonText = R.string.go_to_settings,
                secondaryButtonText = R.string.cancel,
            ),
        )
        // Callers must handle the null dialog config that comes with SUCCESS.
        ConnectionType.TYPE_MOBILE -> TestValidationEvent(reason = TestValidation.SUCCESS, errorDialogConfig = null)
        // VPN gets exactly the same passing result as mobile.
        ConnectionType.TYPE_VPN -> TestValidationEvent(reason = TestValidation.SUCCESS, errorDialogConfig = null)
    }
