/*
 * Recycler header row whose identity is its connection type, which can be null.
 */
package com.calvevik.one.maps.v2.map.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class MapResultConnectionHeaderUIItem(
    val connectionType: String?
) : RecyclerItem() {
    override val identifier get() = connectionType
}
