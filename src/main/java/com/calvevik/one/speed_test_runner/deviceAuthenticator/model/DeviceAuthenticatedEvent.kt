/*
 * Declares a class with no fields or members, so its instances carry no data.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator.model

class DeviceAuthenticatedEvent
