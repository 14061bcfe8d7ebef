/*
 * Stacks the four alert panels of the delegate's layout, fills each with its strings and
 * callbacks, and shows or hides them by integer id. Opening or closing a panel through togglePanel
 * recomputes the delegate's own visibility from all panels, so the delegate stays visible exactly
 * while at least one panel is open.
 */
package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewAlertDelegateBinding

/**
 * Holds the screen's alert panels over its content. Each panel has an id: 100 data cap, 200 data
 * usage, 300 error, 400 network status. The delegate shows while any panel is open.
 */
class AlertDelegate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewAlertDelegateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared after binding and before init, since property initialisers and init blocks run in
     * source order and init reads this map.
     */
    private val panels: Map<Int, AlertView> = mapOf(
        100 to binding.dataCapAlert,
        200 to binding.dataUsageAlert,
        300 to binding.errorAlert,
        400 to binding.networkStatusAlert,
    )

    /**
     * Read live from the panels' visibility each time, not kept as a flag.
     */
    val hasOpenPanels: Boolean
        get() = panels.values.any { it.visibility == View.VISIBLE }

    init {
        // Starts with every panel and the delegate hidden, whatever the layout set.
        closeAllPanels()
    }

    fun initialiseDataCapPanel(onSetDataCapClicked: () -> Unit, onDismissAction: () -> Unit) {
        binding.dataCapAlert.bind(
            context.getString(R.string.data_cap_title),
            context.getString(R.string.data_usage_disabled_body),
            context.getString(R.string.positive_continue),
            onSetDataCapClicked,
            context.getString(R.string.cancel),
            onDismissAction
        )
    }

    /**
     * dataUsage is in bytes (none counts as 0) and dataCap in megabytes.
     */
    fun initialiseDataUsagePanel(dataUsage: Long?, dataCap: Int, onContinueClicked: () -> Unit, onDismissAction: () -> Unit) {
        val usedMegabytes = (dataUsage ?: 0L).convertBytesToMegabytes().toLong()
        // For usedMegabytes 350 and dataCap 1000, the placeholder string gets the argument "350 /
        // 1000".
        binding.dataUsageAlert.bind(
            context.getString(R.string.data_usage_limit_title),
            context.getString(R.string.data_used_this_month) + ": " +
                context.getString(R.string.plaeholder_megabytes, "$usedMegabytes / $dataCap"),
            context.getString(R.string.positive_continue),
            onContinueClicked,
            context.getString(R.string.cancel),
            onDismissAction
        )
    }

    fun initialiseErrorPanel(title: String, message: String, retry: () -> Unit) {
        // No negative label is passed, so AlertView hides the second button and the panel offers
        // only the retry.
        binding.errorAlert.bind(title, message, context.getString(R.string.test_again), retry)
    }

    fun initialiseNetworkStatusPanel(titleText: String, messageText: String, onGoToSettings: () -> Unit, onDismiss: () -> Unit) {
        binding.networkStatusAlert.bind(
            titleText,
            messageText,
            context.getString(R.string.go_to_settings),
            onGoToSettings,
            context.getString(R.string.cancel),
            onDismiss
        )
    }

    /**
     * Opens or closes the panel with this id; an unknown id changes nothing.
     */
    fun togglePanel(id: Int, enable: Boolean) {
        // An unknown id finds no panel, but the delegate's visibility is still recomputed below.
        panels[id]?.visibility = if (enable) View.VISIBLE else View.GONE
        // For example, closing 300 while 100 is open leaves the delegate visible; closing the last
        // open panel hides it.
        visibility = if (hasOpenPanels) View.VISIBLE else View.GONE
    }

    fun closeAllPanels() {
        panels.values.forEach { it.visibility = View.GONE }
        visibility = View.GONE
    }
}
