/*
 * Holds one integer unit id; converting an SKDevice copies its id.
 */
package com.calvevik.one.speed_test_runner.deviceLocator.model

import com.calvevik.android.model.discovery.SKDevice

data class CalveVikEnabledDevice (val unitId: Int)

fun SKDevice.toCalveVikEnabledDevice() = CalveVikEnabledDevice(id)
