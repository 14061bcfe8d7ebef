/*
 * Drives an expandable banner from one shared object. initialise fills a bound layout's title,
 * body and button from a config and makes each tap on the top container toggle the expanded state.
 * Each toggle flips isExpanded, then animates the description height, arrow rotation and arrow
 * colour together. The height and colour animators are kept in fields so the next toggle cancels
 * them first. The flag and animators are shared by every bound banner, and initialise resets the
 * flag to collapsed.
 */
package com.calvevik.one.core.uiComponents.banner

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewExpandableBannerBinding
import com.calvevik.one.core.ext.animateHeight
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.core.ext.htmlText
import com.calvevik.one.core.util.animation.AnimatorListener

object SKExpandableBanner {

    private const val ANIMATION_DURATION_IN_MILLIS = 300L
    /**
     * Set to this object by the first initialise and returned by every call.
     */
    var instance: SKExpandableBanner? = null

    private var arrowAnimator: Animator? = null
    private var descriptionAnimator: Animator? = null

    /**
     * Written only by initialise and updateExpanded; the animation helpers read the value after it
     * has been flipped.
     */
    internal var isExpanded = false
        private set

    /**
     * A null buttonText keeps the layout's own label. Body and button visibility are not set here,
     * so the starting look comes from the layout.
     */
    fun initialise(binding: ViewExpandableBannerBinding, context: Context, config: SKExpandableBannerConfig, itemListener: (() -> Unit)? = null): SKExpandableBanner {
        if (isExpanded) {
            isExpanded = false
        }

        if (instance == null) {
            instance = this
        }

        binding.txtTitle.htmlText(config.title)
        binding.txtCopy.htmlText(config.body)
        config.buttonText?.let {
            binding.btnAction.setText(it)
        }
        binding.btnAction.setOnClickListener {
            config.buttonAction()
        }

        // Taps always animate. With requireAction false the button is hidden after the toggle, so
        // it stays hidden even when expanded.
        binding.topContainer.setOnClickListener {
            updateExpanded(binding, true, context)
            if (!config.requireAction) {
                binding.btnAction.visibility = View.GONE
            }
            if (itemListener != null) {
                itemListener()
            }
        }

        return instance!!
    }

    fun updateExpanded(binding: ViewExpandableBannerBinding, animate: Boolean, context: Context) {
        // Flipped first so every helper below reads the new state.
        isExpanded = !isExpanded
        animateDescription(binding, animate)
        animateArrowRotation(binding, animate)
        animateArrowColor(binding, context, animate)
    }

    private fun animateDescription(binding: ViewExpandableBannerBinding, animate: Boolean) {
        descriptionAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        binding.txtCopy.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT

        if (!animate) {
            binding.txtCopy.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.btnAction.visibility = if (isExpanded) View.VISIBLE else View.GONE
            return
        }

        if (isExpanded) {
            binding.txtCopy.visibility = View.VISIBLE
            binding.btnAction.visibility = View.VISIBLE
        }
        // Start and end values for animateHeight. For example, a body measuring 120 px expands
        // from 0 to 120 and collapses from 120 to 0.
        val startTopMargin = if (isExpanded) 0 else binding.txtCopy.measuredHeight
        // An exact root width and an unbounded height make the measure report the full wrapped
        // text height; a root not yet laid out has width 0.
        val descriptionWidth = View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY)
        val descriptionHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.txtCopy.measure(descriptionWidth, descriptionHeight)
        // On collapse the button disappears at once, while the body stays visible until its
        // animation ends.
        if (!isExpanded) {
            binding.btnAction.visibility = View.GONE
        }
        val endTopMargin = if (isExpanded) binding.txtCopy.measuredHeight else 0

        descriptionAnimator = binding.txtCopy.animateHeight(
                startTopMargin,
                endTopMargin,
                ANIMATION_DURATION_IN_MILLIS,
                AnimatorListener(
                        animationEnd = {
                            if (!isExpanded) {
                                binding.txtCopy.visibility = View.GONE
                            }
                            descriptionAnimator = null
                        }
                )
        )
    }

    private fun animateArrowRotation(binding: ViewExpandableBannerBinding, animate: Boolean) {
        binding.ivArrow
                .animate().apply {
                    // Absolute targets, so repeated toggles never add up rotation; a zero duration
                    // jumps straight to the target.
                    if (isExpanded) rotation(180f) else rotation(0f)
                    duration = if (animate) {
                        ANIMATION_DURATION_IN_MILLIS
                    } else {
                        0
                    }
                }.start()
    }

    private fun animateArrowColor(binding: ViewExpandableBannerBinding, context: Context, animate: Boolean) {
        arrowAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        val previousColor: Int
        val currentColor: Int

        // Expanding goes from colorPrimary to the iconTint attribute colour; collapsing runs the
        // reverse.
        if (isExpanded) {
            previousColor = context.getColorValue(R.color.colorPrimary)
            currentColor = context.getAttributeColor(R.attr.iconTint)
        } else {
            previousColor = context.getAttributeColor(R.attr.iconTint)
            currentColor = context.getColorValue(R.color.colorPrimary)
        }

        val duration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0L
        arrowAnimator = binding.ivArrow.changeColor(previousColor, currentColor, duration).also { animator ->
            animator.addListener(AnimatorListener(animationEnd = { if (arrowAnimator === animator) arrowAnimator = null }))
        }
    }

    interface ItemListener {
        fun onBannerClickListener()
    }
}
