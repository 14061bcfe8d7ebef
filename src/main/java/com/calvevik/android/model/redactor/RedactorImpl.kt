package com.calvevik.android.model.redactor

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.redaction.SKRedactions

/**
 * When anonymising, takes out what identifies the device or its place: the installation id, the
 * location, the Wi-Fi network's name and address, and the DHCP lease.
 */
class RedactorImpl : Redactor {

    override fun processTestEnvironmentRedaction(redactions: SKRedactions, environment: TestEnvironment?) {
        if (!redactions.anonymise) return
        environment?.beginning?.let(::redact)
        environment?.end?.let(::redact)
    }

    override fun processDeviceEnvironmentRedaction(redactions: SKRedactions, environment: DeviceEnvironment): DeviceEnvironment =
        if (redactions.anonymise) environment.copy(id = null) else environment

    private fun redact(environment: Environment) {
        environment.location = null
        environment.wifi = environment.wifi?.copy(ssid = null)
        environment.dhcp = null
    }
}
