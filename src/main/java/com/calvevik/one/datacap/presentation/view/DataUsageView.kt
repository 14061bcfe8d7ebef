package com.calvevik.one.datacap.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calvevik.one.datacap.R

/**
 * A usage figure in megabytes, dimmed while the data cap is off.
 */
class DataUsageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bind(megabytes: String) {
        text = context.getString(R.string.plaeholder_megabytes, megabytes)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}
