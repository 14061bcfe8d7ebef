package com.calvevik.one.core.ext

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calvevik.one.core.model.state.PermissionStatus

/**
 * Granted; CAN_ASK_PERMISSION when the system suggests explaining before asking; otherwise
 * PERMISSION_DENIED, to be asked for straight away.
 */
fun Activity.permissionStatus(permission: String): PermissionStatus = when {
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED ->
        PermissionStatus.PERMISSION_GRANTED
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> PermissionStatus.CAN_ASK_PERMISSION
    else -> PermissionStatus.PERMISSION_DENIED
}

fun Activity.writeExternalStoragePermissionStatus(): PermissionStatus =
    permissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * The result comes back to onRequestPermissionsResult under PHONE_PERMISSION_REQUEST_CODE.
 */
fun Activity.requestPhonePermission() = ActivityCompat.requestPermissions(
    this,
    arrayOf(Manifest.permission.READ_PHONE_STATE),
    PermissionRequestCode.PHONE_PERMISSION_REQUEST_CODE
)

/**
 * Adds the fragment to the container in a transaction of its own, committed at once.
 */
fun FragmentActivity.add(@IdRes containerId: Int, fragment: Fragment) =
    supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
