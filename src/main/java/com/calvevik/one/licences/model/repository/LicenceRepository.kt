/*
 * Reads the bundled licence list from app assets and parses it with Gson. The device state decides
 * which asset file is read. Any exception while opening or parsing is logged and replaced by an
 * empty list.
 */
package com.calvevik.one.licences.model.repository

import android.content.Context
import com.google.gson.Gson
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.one.licences.model.domain.Licence
import logging.Logger

class LicenceRepository(
    private val context: Context,
    private val gson: Gson,
    private val deviceState: IDeviceState
) {

    companion object {
        private const val licenceFile = "licences.json"
        private const val huaweiLicenceFile = "licences_huawei.json"
    }

    fun loadLicences(): List<Licence> {
        return try {
            (if (!deviceState.deviceIsHuawei()) {
                context.assets.open(licenceFile)
            } else {
                context.assets.open(huaweiLicenceFile)
            }).use {
                gson.fromJson(it.bufferedReader().readText(), Licences::class.java)
            }
        } catch (e: Exception) {
            Logger.errorWithThrowable(null, "Unable to load licences -> $e")
            listOf()
        }
    }

    /**
     * This concrete subclass gives Gson a non-generic target type, so array elements are parsed as
     * Licence objects.
     */
    class Licences : ArrayList<Licence>()
}
