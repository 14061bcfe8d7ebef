/*
 * Keeps one picked day, which is today at midnight until the user picks one. Each tap opens a
 * dialog seeded with that day, and a confirmed pick updates the day and the text and notifies the
 * listener.
 */
package com.calvevik.one.export.presentation.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calvevik.one.export.R
import org.joda.time.DateTime

/**
 * A day, picked from a date dialog on tap; the listener gets the start of that day.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onDateSelected(view: DatePickerView, dateTime: DateTime)
    }

    private var listener: Listener? = null

    private var date: DateTime = DateTime.now().withTimeAtStartOfDay()

    init {
        setOnClickListener {
            DatePickerDialog(context, R.style.DatePickerTheme, { _, year, month, day ->
                date = DateTime(year, month + 1, day, 0, 0)
                text = date.toString("dd/MM/yyyy")
                listener?.onDateSelected(this, date)
            }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
