package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewHeaderBinding
import com.calvevik.one.core.ext.iconResId
import com.calvevik.one.core.model.state.ConnectionType

/**
 * The connection bar above a test screen: the connection's icon and name, and a toggle that opens
 * and closes the details below it. Each tap flips the state and tells the listener.
 */
class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { OPEN, CLOSED }

    interface Listener {
        fun onStateChanged(state: State)
    }

    private val binding = ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: Listener? = null

    private var state = State.CLOSED

    init {
        showState()
        setOnClickListener {
            state = if (state == State.OPEN) State.CLOSED else State.OPEN
            showState()
            listener?.onStateChanged(state)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(type: ConnectionType?, label: String) {
        binding.ivConnectionType.setImageResource(type.iconResId())
        binding.tvConnectionLabel.text = label
    }

    private fun showState() {
        binding.ivToggle.setImageResource(if (state == State.OPEN) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
    }
}
