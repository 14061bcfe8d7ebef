/*
 * Binds one latency test row with three results (latency, jitter and packet loss) and animates the
 * row's colors between idle and result states. A holder is built only through from, which inflates
 * the row layout. bind drives the color animation from the latency result alone; jitter and packet
 * loss only swap between their result text and their placeholder. The animating flag and seven
 * kept animators carry state between bind calls on the same holder, so each new transition can
 * cancel the previous one.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemLatencyTestBinding
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.view.adapter.test.model.LatencyTestUi

class LatencyTestViewHolder private constructor(
    private val binding: ListItemLatencyTestBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True once the latency result has triggered the result colors. It stops later binds that
     * still carry a latency or error from replaying the transition, and it lives on the holder
     * rather than on the item.
     */
    private var animating = false

    /**
     * Each field keeps the animator last returned by changeColor for its view, so the next call
     * can cancel it before starting another.
     */
    private var backgroundAnimator: Animator? = null
    private var latencyTitleAnimator: Animator? = null
    private var jitterTitleAnimator: Animator? = null
    private var packetLossTitleAnimator: Animator? = null

    private var latencySubtitleAnimator: Animator? = null
    private var jitterSubtitleAnimator: Animator? = null
    private var packetLossSubtitleAnimator: Animator? = null

    /**
     * Picks idle or result colors from theme attributes and animates the card, the three titles
     * and the three unit labels. testRunning true moves idle to result; false moves result back to
     * idle.
     */
    private fun animateTestColors(
        testRunning: Boolean,
        animate: Boolean,
    ) {
        // Every in-flight animator is cancelled first so two transitions never write to the same
        // view at once.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()

        if (latencyTitleAnimator?.isRunning == true) latencyTitleAnimator?.cancel()
        if (jitterTitleAnimator?.isRunning == true) jitterTitleAnimator?.cancel()
        if (packetLossTitleAnimator?.isRunning == true) packetLossTitleAnimator?.cancel()

        if (latencySubtitleAnimator?.isRunning == true) latencySubtitleAnimator?.cancel()
        if (jitterSubtitleAnimator?.isRunning == true) jitterSubtitleAnimator?.cancel()
        if (packetLossSubtitleAnimator?.isRunning == true) packetLossSubtitleAnimator?.cancel()

        // The item view's context is used here; it shadows the constructor context.
        val context = itemView.context

        val backgroundFrom = context.getAttributeColor(
            if (testRunning) {
                R.attr.colorOnBackground
            } else
                R.attr.colorOnPrimaryContainer
        )

        val backgroundTo = context.getAttributeColor(
            if (testRunning) {
                R.attr.colorOnPrimaryContainer
            } else
                R.attr.colorOnBackground
        )

        // Title
        val titleFrom = context.getAttributeColor(
            if (testRunning) {
                R.attr.disabledTitleColor
            } else R.attr.activatedViewColor
        )

        val titleTo = context.getAttributeColor(
            if (testRunning) {
                R.attr.activatedViewColor
            } else R.attr.disabledTitleColor
        )

        //Subtitle
        val subtitleFrom = context.getAttributeColor(
            if (testRunning) {
                R.attr.disabledTitleColor
            } else R.attr.activatedViewColor
        )

        val subtitleTo = context.getAttributeColor(
            if (testRunning) {
                R.attr.activatedViewColor
            } else R.attr.disabledTitleColor
        )

        // With animate true each change lasts 300 ms. With false the duration is 0 ms, which
        // applies the end colors at once.
        val duration = if (animate) {
            ANIMATION_DURATION_IN_MILLIS
        } else 0L

        backgroundAnimator = binding.cardTest.changeColor(
            backgroundFrom,
            backgroundTo,
            duration
        )

        latencyTitleAnimator = binding.txtLatencyTitle.changeColor(
            titleFrom,
            titleTo,
            duration
        )

        jitterTitleAnimator = binding.txtJitterTitle.changeColor(
            titleFrom,
            titleTo,
            duration
        )

        packetLossTitleAnimator = binding.txtPacketLossTitle.changeColor(
            titleFrom,
            titleTo,
            duration
        )

        // Unit labels use the subtitle colors, which resolve to the same attributes as the title
        // colors.
        latencySubtitleAnimator = binding.txtLatencyUnit.changeColor(
            subtitleFrom,
            subtitleTo,
            duration
        )

        jitterSubtitleAnimator = binding.txtJitterUnit.changeColor(
            subtitleFrom,
            subtitleTo,
            duration
        )

        packetLossSubtitleAnimator = binding.txtPacketLossUnit.changeColor(
            subtitleFrom,
            subtitleTo,
            duration
        )
    }

    fun bind(test: LatencyTestUi) {
        binding.apply {
            // The spinner follows loading independently of which results are present.
            progressLatency.isVisible = test.loading

            // Only the latency value and the error flag decide the color state. A row with jitter
            // set but latency null and no error stays in idle colors.
            if ((test.latency != null || test.error)) {
                if (!animating) {
                    // The animated transition runs only on the first result-bearing bind since the
                    // flag was last cleared.
                    animateTestColors(true, true)
                }
                animating = true
                txtLatencyResult.isVisible = true
                // Placeholders are hidden with INVISIBLE, which keeps their layout space, but they
                // are shown again through isVisible.
                imgPlaceholderLatency.isInvisible = true
                // An error replaces the latency value with the failure string even when latency is
                // non-null.
                txtLatencyResult.text = if (test.error) {
                    context.getString(R.string.failed_test)
                } else {
                    test.latency
                }
            } else {
                // Clearing the flag and snapping to idle with 0 ms means the next latency result
                // animates again.
                animating = false
                animateTestColors(false, false)
                txtLatencyResult.isVisible = false
                imgPlaceholderLatency.isVisible = true
            }

            // With error true, all three rows show the failure string whatever their values hold.
            // Otherwise each row shows its own value once it is non-null.
            if ((test.jitter != null || test.error)) {
                txtJitterResult.isVisible = true
                imgPlaceholderJitter.isInvisible = true
                txtJitterResult.text = if (test.error) {
                    context.getString(R.string.failed_test)
                } else {
                    test.jitter
                }
            } else {
                // A missing jitter hides the result with GONE and brings the placeholder back.
                txtJitterResult.isVisible = false
                imgPlaceholderJitter.isVisible = true
            }

            if ((test.packetLoss != null || test.error)) {
                txtPacketLossResult.isVisible = true
                imgPlaceholderPacketLoss.isInvisible = true
                txtPacketLossResult.text = if (test.error) {
                    context.getString(R.string.failed_test)
                } else {
                    test.packetLoss
                }
            } else {
                txtPacketLossResult.isVisible = false
                imgPlaceholderPacketLoss.isVisible = true
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        /**
         * The only way to build a holder. The row is inflated with attachToRoot false, so
         * RecyclerView adds it to the parent itself.
         */
        fun from(parent: ViewGroup): LatencyTestViewHolder {
            val binding: ListItemLatencyTestBinding = ListItemLatencyTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LatencyTestViewHolder(binding, parent.context)
        }
    }

}
