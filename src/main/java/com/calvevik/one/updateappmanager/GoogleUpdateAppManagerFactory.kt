/*
 * Builds the Play in-app update manager by passing every argument to IUpdateAppManager.default,
 * which reorders them for UpdateAppManager.
 */
package com.calvevik.one.updateappmanager

object GoogleUpdateAppManagerFactory : IUpdateAppManagerFactory {

    override fun create(
        screen: UpdateAppScreen,
        buildConfig: AppBuildConfig,
        updateAppManagerStore: IUpdateAppManagerStore,
        appUpdateConfig: AppUpdateConfig,
    ): IUpdateAppManager = IUpdateAppManager.default(
        screen,
        buildConfig,
        updateAppManagerStore,
        appUpdateConfig
    )
}
