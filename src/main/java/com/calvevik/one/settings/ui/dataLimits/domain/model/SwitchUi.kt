package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * An on/off row; type tells the rows of one list apart.
 */
data class SwitchUi(val type: Int, val title: Int, val enabled: Boolean) : RecyclerItem() {
    override val identifier: Int
        get() = type
}
