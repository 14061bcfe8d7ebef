/*
 * Maps a remote menu item to a UI menu item. The id comes from the screen's enum id, the order
 * from the remote position, and the title and icon resources are picked per screen, while groupId
 * keeps its default. Because the when is a returned expression, it must cover every MenuItemScreen
 * value, so a new screen needs a new branch. For example, position 2 with MAP gives id 3 and order
 * 2.
 */
@file:JvmName("RemoteMenuItemKt")

package com.calvevik.one.presentation.main2.activity.domain.model

import com.calvevik.one.R

fun RemoteMenuItem.toUiModel(): UiMenuItem {
    return when (screen) {
        MenuItemScreen.HOME -> UiMenuItem(
            id = screen.id,
            title = R.string.home,
            icon = R.drawable.ic_home,
            order = position
        )

        MenuItemScreen.TEST -> UiMenuItem(
            id = screen.id,
            title = R.string.test,
            icon = R.drawable.ic_meter,
            order = position
        )

        MenuItemScreen.HISTORY -> UiMenuItem(
            id = screen.id,
            title = R.string.results_title,
            icon = R.drawable.ic_graph,
            order = position
        )

        MenuItemScreen.MAP -> UiMenuItem(
            id = screen.id,
            title = R.string.map,
            icon = R.drawable.ic_pointer,
            order = position
        )

        MenuItemScreen.SETTINGS -> UiMenuItem(
            id = screen.id,
            title = R.string.settings,
            icon = R.drawable.ic_cog,
            order = position
        )
    }
}
