/*
 * Receives the outcome of an AppGallery update check. HuaweiUpdateAppManager calls exactly one of
 * these per update info it reads, and onUpdateError for store errors.
 */
package com.calvevik.one.updateappmanager.huawei

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo

/**
 * What the AppGallery update check found.
 */
interface HuaweiUpdateListener {
    fun onUpdateRequired(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo)
    fun onNoUpdateAvailable()
    fun onUpdateError(errorMessage: String?)
}
