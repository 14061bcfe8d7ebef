package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * A read-only row: a label and its value.
 */
data class ValueUi(val title: Int, val value: String) : RecyclerItem() {
    override val identifier: Int
        get() = title
}
