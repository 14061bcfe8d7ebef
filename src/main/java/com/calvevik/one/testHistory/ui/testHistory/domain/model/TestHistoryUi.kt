/*
 * Carries one test-history list row, with display texts and selection-mode flags.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.model

import com.calvevik.one.core.base.RecyclerItem
import org.joda.time.DateTime

data class TestHistoryUi(
    val id: String?,
    val testIdCopy: String?,
    val localDate: DateTime?,
    val dateTimeCopy: String?,
    val result: String?,
    val shouldShowSelectionControls: Boolean = false,
    val selected: Boolean = false,
) : RecyclerItem() {

    /**
     * The row is identified by its date-time text, not by id, so rows with equal date texts share
     * an identity.
     */
    override val identifier: String?
        get() = dateTimeCopy
}
