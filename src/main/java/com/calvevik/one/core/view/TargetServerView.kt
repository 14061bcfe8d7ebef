/*
 * Shows the server a test runs against, with a spinner that is visible from creation until
 * bindServer supplies a location; reset brings back the placeholder text and the spinner for the
 * next run.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewTargetServerBinding

class TargetServerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewTargetServerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.serverProgressbar.visibility = View.VISIBLE
    }

    fun bindServer(location: String?) {
        location?.let {
            binding.tvServerValue.text = it
        } ?: kotlin.run {
            // A null location shows the empty_server string instead; in either case the spinner is
            // hidden afterwards.
            binding.tvServerValue.text = resources.getString(R.string.empty_server)
        }
        binding.serverProgressbar.visibility = View.INVISIBLE
    }

    fun reset() {
        binding.tvServerValue.text = resources.getString(R.string.empty_value)
        binding.serverProgressbar.visibility = View.VISIBLE
    }
}
