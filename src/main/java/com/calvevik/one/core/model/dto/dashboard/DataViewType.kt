/*
 * Selects whether results are shown as a chart, a general list or a detailed list.
 */
package com.calvevik.one.core.model.dto.dashboard

enum class DataViewType {
    CHART,
    LIST_GENERAL,
    LIST_DETAIL,
}
