/*
 * Carries the outcome of a permission check, its originating module and an optional settings
 * target.
 */
package com.calvevik.one.home.ui.home.domain.model

import com.calvevik.one.core.navigation.model.Module

class PermissionStatusEvent(
    val granted: Boolean,
    val required: Boolean,
    val initiatedModule: Module,
    val settingsToLaunch: SettingsToLaunch?
)
