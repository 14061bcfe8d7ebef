package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.core.databinding.ViewDetailsBinding

/**
 * The details that the header opens: the provider, and for a stored result also its server and
 * date. A row without a value is hidden.
 */
class DetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(ispName: String) = bind(ispName, null, null)

    fun bind(provider: String?, server: String?, date: String?) {
        binding.tvProvider.show(provider)
        binding.tvServer.show(server)
        binding.tvDate.show(date)
    }

    private fun android.widget.TextView.show(value: String?) {
        text = value
        visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
