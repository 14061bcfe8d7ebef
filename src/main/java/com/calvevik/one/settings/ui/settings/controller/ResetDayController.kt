/*
 * Shows a single-choice list of days from a string array and reports each tap as a copy of the
 * item with the day number and its suffixed label.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.toDayOfMonthSuffix
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi

class ResetDayController : ConfigController {

    override fun select(recyclerItem: RecyclerItem, context: Context, listener: ConfigSetListener) {
        val dayRecyclerItem = recyclerItem as DaySelectionUi
        val options = context.resources.getStringArray(R.array.days)
        val builder = MaterialAlertDialogBuilder(context, R.style.SKDialog)
        builder.setTitle(dayRecyclerItem.title)
        // Days are one-based and list rows are zero-based, so day 1 checks row 0; a stored day of
        // 0 gives -1, which checks no row.
        val checkedItem = dayRecyclerItem.unformattedValue - 1
        builder.setSingleChoiceItems(options, checkedItem) { _, which ->
            val day = which + 1
            listener.onConfigSet(dayRecyclerItem.copy(value = day.toDayOfMonthSuffix(), unformattedValue = day))
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
