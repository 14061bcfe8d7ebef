/*
 * Turns the AppGallery update SDK's callbacks into three outcomes for the listener: an update that
 * is required, with its forced flag; no update; or an error message. onUpdateInfo reads the status
 * and upgrade info from the intent extras. Both store error callbacks become errors that carry
 * their response code.
 */
package com.calvevik.one.updateappmanager.huawei

import android.content.Intent
import com.calvevik.one.updateappmanager.huawei.model.HuaweiUpdate
import com.calvevik.one.updateappmanager.huawei.model.HuaweiUpdateStatus
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.huawei.updatesdk.service.otaupdate.UpdateKey

/**
 * Reads AppGallery's answer to an update check and tells the listener what it means.
 */
class HuaweiUpdateAppManager(private val listener: HuaweiUpdateListener) : CheckUpdateCallBack {

    override fun onUpdateInfo(intent: Intent) {
        // A missing status extra reads as -1.
        val status = intent.getIntExtra(UpdateKey.STATUS, -1)
        // as? yields null for an extra that is missing or of another type, so an upgrade status
        // without info ends in the error branch.
        val info = intent.getSerializableExtra(UpdateKey.INFO) as? ApkUpgradeInfo
        when {
            // Example: a status of HAS_UPGRADE_INFO with isCompulsoryUpdate_ equal to FORCIBLE's
            // value gives onUpdateRequired(true, info); any other value gives false.
            status == HuaweiUpdateStatus.HAS_UPGRADE_INFO.tag && info != null ->
                listener.onUpdateRequired(info.isCompulsoryUpdate_ == HuaweiUpdate.FORCIBLE.value, info)
            status == HuaweiUpdateStatus.NO_UPGRADE_INFO.tag -> listener.onNoUpdateAvailable()
            else -> listener.onUpdateError("Update check ended with status $status")
        }
    }

    /**
     * Market install results are ignored.
     */
    override fun onMarketInstallInfo(intent: Intent) {}

    override fun onMarketStoreError(responseCode: Int) = listener.onUpdateError("AppGallery error $responseCode")

    override fun onUpdateStoreError(responseCode: Int) = listener.onUpdateError("Update store error $responseCode")
}
