/*
 * Wraps the test-toggles binding in a FrameLayout and drives its five CheckBoxes from two inputs:
 * the remote schedule decides which boxes are shown, and the stored ExecutorConfiguration decides
 * which are ticked. Every box gets the same change listener, which rebuilds a full
 * ExecutorConfiguration from all five boxes. No change is reported before bindConfiguration has
 * run.
 */
package com.calvevik.one.configuration.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.calvevik.one.configuration.databinding.ViewTestTogglesBinding
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.ext.webGet
import com.calvevik.one.core.ext.youTube
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration

/**
 * One toggle per test that the remote schedule enables, checked as the stored selection says.
 * Each change hands the new selection to the listener; tests the schedule disables stay out of it.
 */
class TestTogglesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun updateSchedule(configuration: ExecutorConfiguration?)
    }

    /**
     * Inflated and attached to this view at construction, so the boxes exist before any bind.
     */
    private val binding = ViewTestTogglesBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bindConfiguration(configuration: ExecutorConfiguration, remote: RemoteScheduleConfiguration) {
        binding.cbLatency.bind(remote.latency()?.enabled == true, configuration.includeLatency)
        binding.cbDownload.bind(remote.download()?.enabled == true, configuration.includeDownload)
        binding.cbUpload.bind(remote.upload()?.enabled == true, configuration.includeUpload)
        binding.cbWebGet.bind(remote.webGet()?.enabled == true, configuration.includeWebGet)
        binding.cbYoutube.bind(remote.youTube()?.enabled == true, configuration.includeYouTube)
    }

    private fun CheckBox.bind(available: Boolean, selected: Boolean) {
        // The listener is detached while the state is set, so binding reports no change; it is
        // attached again afterwards.
        setOnCheckedChangeListener(null)
        visibility = if (available) View.VISIBLE else View.GONE
        // A hidden box is forced unchecked, so selection reports false for tests the schedule
        // disables. With latency and download enabled remotely and only latency stored, latency
        // shows ticked, download shows unticked, and the rest are gone.
        isChecked = available && selected
        setOnCheckedChangeListener { _, _ -> listener?.updateSchedule(selection()) }
    }

    private fun selection() = ExecutorConfiguration(
        includeLatency = binding.cbLatency.isChecked,
        includeDownload = binding.cbDownload.isChecked,
        includeUpload = binding.cbUpload.isChecked,
        includeYouTube = binding.cbYoutube.isChecked,
        includeWebGet = binding.cbWebGet.isChecked
    )
}
