/*
 * Builds the activity-scoped phone permission objects from a Context that must be an
 * AppCompatActivity which also implements IPhonePermissionRequestShownHandler. Either cast throws
 * ClassCastException otherwise, and the handler returned is the activity itself.
 */
package com.calvevik.one.permission.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.permission.IPhonePermissionRequestHelper
import com.calvevik.one.permission.IPhonePermissionRequestShownHandler

object ActivityScopedPermissionModule {

    fun providePhonePermissionRequestHelper(activity: Context): IPhonePermissionRequestHelper =
        IPhonePermissionRequestHelper.newInstance(activity as AppCompatActivity)

    fun providePhonePermissionRequestShownHandler(activity: Context): IPhonePermissionRequestShownHandler =
        activity as IPhonePermissionRequestShownHandler
}
