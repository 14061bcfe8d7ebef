package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.base.RecyclerItem

/**
 * Whether data limits are on, and the rows that set them.
 */
data class DataLimitsConfigUi(val enabled: Boolean, val configItems: List<RecyclerItem>)
