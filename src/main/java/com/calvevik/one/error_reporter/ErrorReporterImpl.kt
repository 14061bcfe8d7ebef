/*
 * Sends exceptions to Firebase Crashlytics, first attaching each non-null field of the optional
 * CustomErrorProperties as a custom key. All keys are set on the Crashlytics instance before the
 * exception is recorded, so they are in place when the report is made.
 */
package com.calvevik.one.error_reporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvevik.one.error_reporter.model.CustomErrorProperties
import javax.inject.Inject

class ErrorReporterImpl @Inject constructor() : ErrorReporter {

    override fun recordError(exception: Exception, customErrorProperties: CustomErrorProperties?) {
        val instance = FirebaseCrashlytics.getInstance()
        // code and panelId are Ints and go through the Int overload of setCustomKey, while
        // deviceId and appName use the String overload.
        customErrorProperties?.code?.let {
            instance.setCustomKey(KEY_ERROR_CODE, it)
        }
        customErrorProperties?.deviceId?.let {
            instance.setCustomKey(KEY_DEVICE_ID, it)
        }
        customErrorProperties?.panelId?.let {
            instance.setCustomKey(KEY_PANEL_ID, it)
        }
        customErrorProperties?.appName?.let {
            instance.setCustomKey(KEY_APP_NAME, it)
        }
        instance.recordException(exception)
    }

    /**
     * These key names are the labels under which the values appear on each report.
     */
    companion object {
        private const val KEY_ERROR_CODE: String = "error_code"
        private const val KEY_DEVICE_ID: String = "device_id"
        private const val KEY_PANEL_ID: String = "panel_id"
        private const val KEY_APP_NAME: String = "app_name"
    }
}
