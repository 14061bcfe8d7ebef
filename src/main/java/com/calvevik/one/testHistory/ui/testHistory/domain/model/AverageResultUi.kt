/*
 * Row showing a test's average value with its title and unit; the title doubles as list identity.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class AverageResultUi(val title: String, val average: String, val unit: String): RecyclerItem() {
    override val identifier: String get() = title
}
