/*
 * Hands out the location and phone permission state objects through each interface's
 * getInstance(context). provideNetworkStatusData is the provider of ILocationPermissionState.
 */
package com.calvevik.one.permission.di

import android.content.Context
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.IPhonePermissionState

object PermissionModule {

    fun provideNetworkStatusData(context: Context): ILocationPermissionState =
        ILocationPermissionState.getInstance(context)

    fun providePhonePermissionState(context: Context): IPhonePermissionState =
        IPhonePermissionState.getInstance(context)
}
