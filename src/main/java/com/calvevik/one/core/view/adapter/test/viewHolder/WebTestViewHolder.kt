/*
 * Shows one web test as a card whose result area holds either a placeholder image or the value or
 * a failure string, with a progress bar while loading. bind picks the state, and animateTestColors
 * moves the card background and three texts between an idle and an active palette. The four
 * animators it stores are cancelled at the start of the next call if still running. The animating
 * flag limits the idle-to-active fade to the first bind that leaves the idle state.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemWebTestBinding
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.view.adapter.test.model.WebTestUi

/**
 * The context is kept to resolve the failure string in bind.
 */
class WebTestViewHolder private constructor(
    private val binding: ListItemWebTestBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        fun from(parent: ViewGroup): WebTestViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return WebTestViewHolder(
                ListItemWebTestBinding.inflate(layoutInflater, parent, false),
                parent.context
            )
        }
    }

    /**
     * True once the active palette has been applied; bind sets it back to false whenever the item
     * returns to the placeholder state.
     */
    private var animating = false
    /**
     * Each field holds the animator last returned by changeColor for its view, and is null before
     * the first call.
     */
    private var backgroundAnimator: Animator? = null
    private var titleAnimator: Animator? = null
    private var subtitleAnimator: Animator? = null
    private var textAnimator: Animator? = null


    /**
     * Set background and text colors for the test.
     * [testRunning]: whether it's running.
     * [animate]: whether it should be animated.
     */
    private fun animateTestColors(testRunning: Boolean, animate: Boolean) {
        // Cancelling first stops an older transition that is still running from overlapping the
        // new one, for example a rebind to idle during the 300 ms fade.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()
        if (titleAnimator?.isRunning == true) titleAnimator?.cancel()
        if (subtitleAnimator?.isRunning == true) subtitleAnimator?.cancel()
        if (textAnimator?.isRunning == true) textAnimator?.cancel()


        val startBackground: Int
        val endBackground: Int

        val startTitleText: Int
        val endTitleText: Int

        val startSubtitleText: Int
        val endSubtitleText: Int

        val startResultText: Int
        val endResultText: Int

        // The running branch goes from the idle colors to the active ones, and the else branch
        // uses the same pairs reversed, so the two palettes stay mirror images.
        if (testRunning) {
            startBackground =
                itemView.context.getAttributeColor(R.attr.colorOnBackground)
            endBackground =
                itemView.context.getAttributeColor(R.attr.colorOnPrimaryContainer)

            startTitleText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)
            endTitleText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)

            startSubtitleText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)
            endSubtitleText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)

            startResultText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)
            endResultText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)
        } else {
            startBackground =
                itemView.context.getAttributeColor(R.attr.colorOnPrimaryContainer)
            endBackground =
                itemView.context.getAttributeColor(R.attr.colorOnBackground)

            startTitleText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)
            endTitleText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)

            startSubtitleText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)
            endSubtitleText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)

            startResultText =
                itemView.context.getAttributeColor(R.attr.activatedViewColor)
            endResultText =
                itemView.context.getAttributeColor(R.attr.disabledTitleColor)
        }

        // Passing false gives a duration of 0 instead of 300 ms; bind uses this for the idle
        // state.
        val animationDuration =
            if (animate) ANIMATION_DURATION_IN_MILLIS else 0L

        backgroundAnimator =
            binding.cardTest.changeColor(startBackground, endBackground, animationDuration)

        titleAnimator =
            binding.txtWebTestTitle.changeColor(startTitleText, endTitleText, animationDuration)

        subtitleAnimator =
            binding.txtUnit.changeColor(startSubtitleText, endSubtitleText, animationDuration)

        textAnimator =
            binding.txtWebResult.changeColor(startResultText, endResultText, animationDuration)
    }

    fun bind(test: WebTestUi) =
        with(binding) {
            // The progress bar depends only on loading, independent of whether a value or error is
            // present.
            progressBar.visibility = if (test.loading) View.VISIBLE else View.GONE

            // Idle state: no value and no error. Example: value null and error false hides the
            // result text with INVISIBLE, so it keeps its space, shows the placeholder and resets
            // the colors without a fade.
            if (test.value == null && !test.error) {
                txtWebResult.visibility = View.INVISIBLE
                imgPlaceholderWeb.visibility = View.VISIBLE
                animateTestColors(false, false)
                animating = false
            } else {
                // The guard keeps later binds, such as a changed value or loading flag, from
                // restarting the fade.
                if (!animating) {
                    animateTestColors(true, true)
                    animating = true
                }
                txtWebResult.visibility = View.VISIBLE
                imgPlaceholderWeb.visibility = View.GONE
                // error is checked before value, so an item with both shows the failed string.
                txtWebResult.text = if (test.error) {
                    context.getString(R.string.failed)
                } else {
                    test.value
                }
            }
        }
}
