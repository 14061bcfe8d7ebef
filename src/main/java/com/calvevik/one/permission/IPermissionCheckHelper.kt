/*
 * Abstracts two permission queries: whether a context holds a permission, and whether an activity
 * should show its rationale.
 */
package com.calvevik.one.permission

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

interface IPermissionCheckHelper {

    fun checkSelfPermission(
        context: Context,
        permission: String,
    ): Int

    fun shouldShowRequestPermissionRationale(
        activity: AppCompatActivity,
        permission: String,
    ): Boolean
}
