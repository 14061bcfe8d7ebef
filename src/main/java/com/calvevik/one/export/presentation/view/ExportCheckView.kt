package com.calvevik.one.export.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.calvevik.one.export.R

/**
 * One export option, labelled by its text, with the number of results it covers. A tap checks it
 * and tells the listener; bindCheckStatus sets it without telling.
 */
class ExportCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    interface Listener {
        fun onExportTypeSelected(view: View?)
    }

    private val label: CharSequence = text

    private var listener: Listener? = null

    init {
        setOnClickListener {
            isChecked = true
            listener?.onExportTypeSelected(this)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bindCount(count: Int) {
        text = context.getString(R.string.export_result_count, count).let { "$label\n$it" }
    }

    fun bindCheckStatus(checked: Boolean) {
        isChecked = checked
    }
}
