/*
 * Build facts the update check reads: version, debug flag, export setting.
 */
package com.calvevik.one.updateappmanager

interface AppBuildConfig {
    fun getVersionNumber(): String
    fun isDebug(): Boolean
    fun getEnabledExportTests(): Boolean
}
