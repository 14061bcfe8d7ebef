/*
 * Declares one operation returning an RxJava Single that emits a list of CalveVikEnabledDevice
 * values.
 */
package com.calvevik.one.speed_test_runner.deviceLocator

import com.calvevik.one.speed_test_runner.deviceLocator.model.CalveVikEnabledDevice

import io.reactivex.Single

interface DeviceLocator {
  fun locateDevices(): Single<List<CalveVikEnabledDevice>>
}
