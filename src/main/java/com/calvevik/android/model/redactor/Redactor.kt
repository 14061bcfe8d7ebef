/*
 * Applies a submission's redactions: the test environment, which may be null, is changed in place,
 * while the device environment is returned.
 */
package com.calvevik.android.model.redactor

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.redaction.SKRedactions

interface Redactor {
    fun processTestEnvironmentRedaction(redactions: SKRedactions, environment: TestEnvironment?)

    fun processDeviceEnvironmentRedaction(redactions: SKRedactions, environment: DeviceEnvironment): DeviceEnvironment
}
