package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * A section heading in a settings list.
 */
data class TitleUi(val title: Int) : RecyclerItem() {
    override val identifier: Int
        get() = title
}
