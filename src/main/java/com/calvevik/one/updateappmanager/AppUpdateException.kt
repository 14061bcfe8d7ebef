/*
 * Exception carrying the error code of a non-blocking update failure.
 */
package com.calvevik.one.updateappmanager

class AppUpdateException(errorCode: Int) : AppUpdateBaseException(errorCode)
