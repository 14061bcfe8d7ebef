/*
 * Wraps the callback-based Discovery scan in a Single. Because Single.create runs its block for
 * each subscriber, every subscription starts a new discoverDevices call.
 */
package com.calvevik.one.speed_test_runner.deviceLocator

import com.calvevik.android.model.discovery.Discovery
import com.calvevik.one.speed_test_runner.deviceLocator.model.CalveVikEnabledDevice
import com.calvevik.one.speed_test_runner.deviceLocator.model.toCalveVikEnabledDevice

import io.reactivex.Single

class DeviceLocatorImpl(private val discovery: Discovery) :
    DeviceLocator {
  override fun locateDevices(): Single<List<CalveVikEnabledDevice>> {
    return Single.create {
      discovery.discoverDevices { result ->
        result.error?.let { error ->
          it.onError(error)
        }

        // A null or an empty device list both succeed with an empty list. Otherwise each SKDevice
        // is converted by its id.
        result.devices?.takeIf { it.isNotEmpty() }
            ?.let { foundDevices ->
              it.onSuccess(foundDevices.map { skDevice -> skDevice.toCalveVikEnabledDevice() })
            }
            ?: it.onSuccess(listOf())
      }
    }
  }
}
