/*
 * A row model that pairs title and description string resources with a mutable expanded flag,
 * which the view holder updates in place; the title resource serves as its identifier.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain.model

import androidx.annotation.StringRes

import com.calvevik.one.core.base.RecyclerItem

internal data class ExpandableUi(
    @StringRes val title: Int,
    @StringRes val description: Int,
    var expanded: Boolean = false
) : RecyclerItem() {

    override val identifier: Int get() = title
}
