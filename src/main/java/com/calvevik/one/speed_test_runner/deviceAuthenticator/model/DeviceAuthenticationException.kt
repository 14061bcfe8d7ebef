/*
 * Unchecked exception whose message ends with the unitId, or with nothing when unitId is null.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator.model

class DeviceAuthenticationException(unitId: Int? = null) : RuntimeException("Failed to authenticate device ${unitId ?: ""}") {
}
