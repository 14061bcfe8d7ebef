/*
 * Lists the settings screens a permission event can point to.
 */
package com.calvevik.one.home.ui.home.domain.model

enum class SettingsToLaunch {
    APP, LOCATION, ROOT
}
