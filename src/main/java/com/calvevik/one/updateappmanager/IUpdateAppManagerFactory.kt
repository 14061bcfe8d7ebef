/*
 * Builds an IUpdateAppManager for a screen from build, store and update settings.
 */
package com.calvevik.one.updateappmanager

interface IUpdateAppManagerFactory {
    fun create(
        screen: UpdateAppScreen,
        buildConfig: AppBuildConfig,
        updateAppManagerStore: IUpdateAppManagerStore,
        appUpdateConfig: AppUpdateConfig,
    ): IUpdateAppManager
}
