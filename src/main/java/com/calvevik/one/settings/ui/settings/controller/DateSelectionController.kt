/*
 * Opens a date picker preset to today and bounded by the item's min and max dates. When the user
 * confirms a date, the listener gets a copy of the item holding that date and its formatted text.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.app.DatePickerDialog
import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.settings.domain.model.DateSelectionUi
import com.calvevik.one.settings.ui.settings.domain.model.toFormattedString
import java.util.Calendar

class DateSelectionController : ConfigController {

    private fun createDateDialog(
        context: Context,
        minDateValidation: Long,
        maxDateValidation: Long,
        dateListener: DatePickerDialog.OnDateSetListener
    ): DatePickerDialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            context, R.style.DatePickerTheme, dateListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // minDate and maxDate are epoch milliseconds, and the picker blocks days outside them.
            datePicker.minDate = minDateValidation
            datePicker.maxDate = maxDateValidation
        }
    }

    override fun select(recyclerItem: RecyclerItem, context: Context, listener: ConfigSetListener) {
        val ui = recyclerItem as DateSelectionUi
        val dialog = createDateDialog(context, ui.minDate, ui.maxDate, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            // The picker reports zero-based months
            val date = DateSelectionUi.Date(dayOfMonth, month + 1, year)
            // formattedDate is rebuilt from the same Date so that the two fields stay in step.
            listener.onConfigSet(ui.copy(selectedDate = date, formattedDate = date.toFormattedString()))
        })
        dialog.show()
    }
}
