/*
 * Builds the SK manager from build and update config only; the screen and store arguments are
 * ignored.
 */
package com.calvevik.one.updateappmanager

object SKUpdateAppManagerFactory : IUpdateAppManagerFactory {

    override fun create(
        screen: UpdateAppScreen,
        buildConfig: AppBuildConfig,
        updateAppManagerStore: IUpdateAppManagerStore,
        appUpdateConfig: AppUpdateConfig,
    ): IUpdateAppManager = SKUpdateAppManager(
        buildConfig,
        appUpdateConfig
    )
}
