/*
 * Single callback hook for when the phone permission rationale is shown.
 */
package com.calvevik.one.permission

interface IPhonePermissionRequestShownHandler {
    fun onPhonePermissionRationaleShown()
}
