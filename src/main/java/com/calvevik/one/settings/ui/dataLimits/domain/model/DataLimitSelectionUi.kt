package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.base.RecyclerItem

/**
 * The monthly data limit row: the limits to choose from and the one chosen.
 */
data class DataLimitSelectionUi(
    val title: Int?,
    val dataCaps: List<DataCap>?,
    val selectedDataCap: DataCap
) : RecyclerItem() {
    override val identifier: Int?
        get() = title
}
