/*
 * Menu screens that Gson reads from lowercase JSON names; each id is reused as the menu item id.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

import com.google.gson.annotations.SerializedName

enum class MenuItemScreen(val id: Int) {
    @SerializedName("home")
    HOME(0),

    @SerializedName("test")
    TEST(1),

    @SerializedName("history")
    HISTORY(2),

    @SerializedName("map")
    MAP(3),

    @SerializedName("settings")
    SETTINGS(4)
}
