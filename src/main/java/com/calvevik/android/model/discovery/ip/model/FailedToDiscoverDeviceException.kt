/*
 * Has no message or cause, so only its type signals the failure.
 */
package com.calvevik.android.model.discovery.ip.model

class FailedToDiscoverDeviceException : Exception()
