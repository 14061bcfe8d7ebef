/*
 * One remote menu entry, holding its position in the menu and the screen it maps to.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

import com.google.gson.annotations.SerializedName

data class RemoteMenuItem(
    @SerializedName("position") val position: Int,
    @SerializedName("screen") val screen: MenuItemScreen
)
