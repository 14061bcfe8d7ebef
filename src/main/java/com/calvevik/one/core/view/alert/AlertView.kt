package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.core.databinding.ViewAlertBinding

/**
 * A panel with a title, a message and up to two actions; AlertDelegate shows and hides it. An
 * action without a label is not shown.
 */
open class AlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewAlertBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String, message: String, positive: String, onPositive: () -> Unit, negative: String? = null, onNegative: () -> Unit = {}) {
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        binding.alertPositive.text = positive
        binding.alertPositive.setOnClickListener { onPositive() }
        binding.alertNegative.text = negative
        binding.alertNegative.visibility = if (negative == null) View.GONE else View.VISIBLE
        binding.alertNegative.setOnClickListener { onNegative() }
    }
}
