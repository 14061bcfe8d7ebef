/*
 * Keeps the latest write-storage permission status for the web screen as read-only LiveData that
 * WebActivity observes.
 */
package com.calvevik.one.web.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.PermissionStatus

class WebViewModel: BaseViewModel() {

    // Private Properties
    private val _writeExternalPermissionStatus: MutableLiveData<PermissionStatus> = MutableLiveData()
    val writeExternalPermissionStatus: LiveData<PermissionStatus> get() = _writeExternalPermissionStatus

    fun checkWriteExternalPermission(permissionStatus: PermissionStatus) {
        // postValue works from any thread and delivers on the main thread; several posts before
        // delivery collapse to the last one.
        _writeExternalPermissionStatus.postValue(permissionStatus)
    }

}
