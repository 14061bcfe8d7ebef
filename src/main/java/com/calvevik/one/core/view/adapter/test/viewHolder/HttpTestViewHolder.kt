/*
 * Binds one HTTP test row in a RecyclerView list and animates its colors between an idle state and
 * a result state. A holder is built only through from, which inflates the row layout into the
 * parent. bind sets the title, icon and spinner. It then either shows the result text (or a
 * failure string) and runs the idle-to-result color transition once, or shows the placeholder and
 * snaps the colors back to idle. The animating flag and the five kept animators are the state
 * shared between successive bind calls on the same holder.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ListItemHttpTestBinding
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.view.adapter.test.model.HttpTestUi

class HttpTestViewHolder private constructor(
    private val binding: ListItemHttpTestBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True once the result colors have been applied, so later binds that still carry a result do
     * not replay the 300 ms transition.
     */
    private var animating = false

    /**
     * Each animator is the last one returned by changeColor for its view, kept so the next color
     * change can cancel it first.
     */
    private var backgroundAnimator: Animator? = null
    private var titleAnimator: Animator? = null
    private var subtitleAnimator: Animator? = null
    private var arrowAnimator: Animator? = null
    private var textAnimator: Animator? = null

    /**
     * Resolves start and end colors from theme attributes and starts one color change per view.
     * testRunning true goes from idle colors to result colors, and false goes the other way.
     * animate false gives a 0 ms duration, so the end colors apply at once.
     */
    private fun animateTestColors(
        testRunning: Boolean,
        animate: Boolean,
    ) {
        // Running transitions are cancelled first so an older animation does not keep writing
        // colors over the new one.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()

        if (titleAnimator?.isRunning == true) titleAnimator?.cancel()
        if (subtitleAnimator?.isRunning == true) subtitleAnimator?.cancel()
        if (arrowAnimator?.isRunning == true) arrowAnimator?.cancel()
        if (textAnimator?.isRunning == true) textAnimator?.cancel()

        // Colors are resolved from the item view's context, which shadows the constructor context
        // inside this method.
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

        // Drawable
        val arrowFrom = context.getAttributeColor(
            if (testRunning) {
                R.attr.disabledTitleColor
            } else R.attr.activatedViewColor
        )

        val arrowTo = context.getAttributeColor(
            if (testRunning) {
                R.attr.activatedViewColor
            } else R.attr.disabledTitleColor
        )

        val duration = if (animate) {
            ANIMATION_DURATION_IN_MILLIS
        } else 0L

        backgroundAnimator = binding.cardTest.changeColor(
            backgroundFrom,
            backgroundTo,
            duration
        )

        titleAnimator = binding.txtTitle.changeColor(
            titleFrom,
            titleTo,
            duration
        )

        subtitleAnimator = binding.txtMbps.changeColor(
            subtitleFrom,
            subtitleTo,
            duration
        )

        // The result text uses the same from and to colors as the Mbps subtitle.
        textAnimator = binding.txtResult.changeColor(
            subtitleFrom,
            subtitleTo,
            duration
        )

        arrowAnimator = binding.imgTestType.changeColor(
            arrowFrom,
            arrowTo,
            duration
        )
    }

    fun bind(test: HttpTestUi) {
        binding.apply {
            txtTitle.setText(test.title)
            imgTestType.setImageResource(test.testIcon)
            progressTest.isVisible = test.loading

            // An error counts as a result. For example, value null with error true still shows the
            // failure string and switches to the result colors.
            if ((test.value != null || test.error)) {
                // Only the first bind that carries a result animates. The flag lives on the
                // holder, so a recycled holder that last showed a result keeps its result colors
                // without replaying the animation.
                if (!animating) {
                    animateTestColors(true, true)
                }
                animating = true
                txtResult.isVisible = true
                imgPlaceholder.isVisible = false
                txtResult.text = if (test.error) {
                    context.getString(R.string.failed_test)
                } else {
                    test.value
                }
            } else {
                // With no result and no error, the flag is cleared and the colors return to idle
                // instantly, so the next result animates again.
                animating = false
                animateTestColors(false, false)
                txtResult.isVisible = false
                imgPlaceholder.isVisible = true
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        /**
         * The only way to build a holder. Inflating with attachToRoot false leaves adding the view
         * to RecyclerView.
         */
        fun from(parent: ViewGroup): HttpTestViewHolder {
            val binding: ListItemHttpTestBinding = ListItemHttpTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HttpTestViewHolder(binding, parent.context)
        }
    }

}
