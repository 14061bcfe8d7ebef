/*
 * Describes one selectable test condition for a recycler list: its title and icon resource ids,
 * its type, and a mutable selection flag.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class TestConditionUi(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val testConditionType: TestConditionType,
    var isSelected: Boolean = false
) : RecyclerItem() {
    /**
     * The title string resource id doubles as the identifier, so two items with the same title
     * share an identifier.
     */
    override val identifier: Int get() {
        return title
    }
}
