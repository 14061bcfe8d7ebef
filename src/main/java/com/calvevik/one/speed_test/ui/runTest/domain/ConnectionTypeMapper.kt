package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent

/**
 * The when is an expression, so a new ConnectionType value will not compile until it is mapped
 * here.
 */
fun ConnectionType.toValidationEvent(): TestValidationEvent =
    when (this) {
        // Wi-Fi blocks the test; the dialog points the user to settings to switch it off.
        ConnectionType.TYPE_WIFI -> TestValidationEvent(
            result = TestValidation.FAILED_WIFI_ENABLED,
            dialogConfig = SkDialogConfig(
                iconResId = R.drawable.ic_wifi,
                titleResId = R.string.turn_off_wifi,
                messageResId = R.string.turn_off_wifi_copy,
                primaryButtonResId = R.string.go_to_settings,
                secondaryButtonResId = R.string.cancel,
            ),
        )
        // No connection is reported as mobile data disabled, not as a generic offline state.
        ConnectionType.TYPE_NO_CONNECTION -> TestValidationEvent(
            result = TestValidation.FAILED_MOBILE_DATA_DISABLED,
            dialogConfig = SkDialogConfig(
                iconResId = R.drawable.ic_mobiledata_off,
                titleResId = R.string.turn_on_mobile_data,
                messageResId = R.string.turn_on_mobile_data_copy,
                primaryButtonResId = R.string.go_to_settings,
                secondaryButtonResId = R.string.cancel,
            ),
        )
        ConnectionType.TYPE_AIRPLANE_MODE -> TestValidationEvent(
            result = TestValidation.FAILED_AIRPLANE_MODE_ENABLED,
            dialogConfig = SkDialogConfig(
                iconResId = R.drawable.ic_airplane_mode_off,
                titleResId = R.string.turn_off_airplane_mode,
                messageResId = R.string.turn_off_airplane_mode_copy,
                primaryButtonResId = R.string.go_to_settings,
                secondaryButtonResId = R.string.cancel,
            ),
        )
        // Only the success results carry a null dialogConfig; every failure carries a dialog.
        ConnectionType.TYPE_MOBILE -> TestValidationEvent(result = TestValidation.SUCCESS, dialogConfig = null)
        // A VPN connection passes validation just like mobile.
        ConnectionType.TYPE_VPN -> TestValidationEvent(result = TestValidation.SUCCESS, dialogConfig = null)
    }
