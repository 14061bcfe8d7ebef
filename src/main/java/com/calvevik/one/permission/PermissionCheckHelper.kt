/*
 * Puts the static permission checks of ContextCompat and ActivityCompat behind
 * IPermissionCheckHelper, so callers depend on that interface rather than on the static calls.
 */
package com.calvevik.one.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionCheckHelper : IPermissionCheckHelper {

    override fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    override fun shouldShowRequestPermissionRationale(activity: AppCompatActivity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
