/*
 * Shows one row with a title, a description and an arrow, and toggles the description open or
 * closed on tap. bind stores the item, sets the click listener and texts, and applies the item's
 * stored state without animation. A tap flips that state through expand, which writes it back into
 * the item and then updates the description height, arrow rotation and arrow color together. The
 * height and color animators are kept in fields so that a new toggle cancels one still running.
 */
package com.calvevik.one.settings.ui.testDefinitions.adapter

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.ext.animateHeight
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getAttributeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.core.util.animation.AnimatorListener
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.ListItemExpandableBinding
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi

internal class ExpandableViewHolder private constructor(
    val binding: ListItemExpandableBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so that a later toggle on this recycled view can cancel an animation still in progress.
     */
    private var arrowAnimator: Animator? = null
    private var descriptionAnimator: Animator? = null

    /**
     * The item currently bound; expand writes the new state into it, so a rebind after recycling
     * reads the latest value.
     */
    private var option: ExpandableUi? = null

    private fun animateArrowColor(isExpand: Boolean, animate: Boolean) {
        if (arrowAnimator?.isRunning == true) {
            arrowAnimator?.cancel()
        }
        val fromColor: Int
        val toColor: Int
        // Expanding fades the arrow from the primary color to the theme icon tint; collapsing does
        // the reverse.
        if (isExpand) {
            fromColor = context.getColorValue(R.color.colorPrimary)
            toColor = context.getAttributeColor(R.attr.iconTint)
        } else {
            fromColor = context.getAttributeColor(R.attr.iconTint)
            toColor = context.getColorValue(R.color.colorPrimary)
        }
        arrowAnimator = binding.ivArrow.changeColor(
            fromColor,
            toColor,
            if (animate) ANIMATION_DURATION_IN_MILLIS else 0
        )
    }

    private fun animateArrowRotation(isExpand: Boolean, animate: Boolean) {
        with(binding.ivArrow.animate()) {
            if (isExpand) {
                // 180 degrees turns the arrow around when expanded; 0 restores its original
                // direction.
                rotation(180f)
            } else {
                rotation(0f)
            }
            duration = if (animate) ANIMATION_DURATION_IN_MILLIS else 0
            start()
        }
    }

    private fun animateDescription(isExpand: Boolean, animate: Boolean) {

        with(binding) {

            if (descriptionAnimator?.isRunning == true) {
                descriptionAnimator?.cancel()
            }

            // Restores wrap-content height before the instant toggle or the measuring below, so no
            // explicit height stays on the layout params.
            txtDescription.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Without animation, visibility alone sets the state and no height animator is
            // created.
            if (!animate) {
                txtDescription.isVisible = isExpand
                divider2.isVisible = isExpand
                return
            }

            if (isExpand) {
                // Made visible before measuring, so the text can grow from a height of 0.
                txtDescription.isVisible = true
                divider2.isVisible = true
            }

            val initialHeight = if (isExpand) {
                0
            } else {
                // Collapsing starts from the last measured height, which is read before the
                // remeasure below.
                txtDescription.measuredHeight
            }

            // Measure the full height the description needs at the current item width
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // The width is fixed to the row width and the height is unconstrained, so
            // measuredHeight becomes the full text height. A narrower row wraps into more lines
            // and gives a taller final height.
            txtDescription.measure(widthSpec, heightSpec)

            val finalHeight = if (isExpand) {
                txtDescription.measuredHeight
            } else {
                0
            }

            descriptionAnimator = txtDescription.animateHeight(
                initialHeight,
                finalHeight,
                ANIMATION_DURATION_IN_MILLIS,
                AnimatorListener(
                    animationEnd = {
                        if (!isExpand) {
                            // Hidden only after the collapse ends, so the shrinking text stays
                            // visible while it animates.
                            txtDescription.isVisible = false
                        }
                        if (!isExpand) {
                            divider2.isVisible = false
                        }
                    }
                )
            )
        }
    }

    private fun expand(isExpand: Boolean, animate: Boolean) {
        // Written first, so the next tap and any later bind read the new state.
        option?.expanded = isExpand
        animateDescription(isExpand, animate)
        animateArrowRotation(isExpand, animate)
        animateArrowColor(isExpand, animate)
    }

    fun bind(expandable: ExpandableUi) {
        option = expandable
        with(binding) {

            itemView.setOnClickListener {
                // Ignores taps on a row that no longer has a valid adapter position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Toggles from the item's current flag; expand updates that flag, so successive
                // taps alternate.
                expand(!expandable.expanded, true)
            }

            txtTitle.setText(expandable.title)
            txtDescription.setText(expandable.description)

            // Applies the stored state instantly, so recycled rows do not animate while scrolling.
            expand(expandable.expanded, false)
        }
    }

    companion object {

        /**
         * Inflates without attaching to the parent, because RecyclerView adds the view itself.
         */
        fun from(parent: ViewGroup): ExpandableViewHolder {
            val binding = ListItemExpandableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ExpandableViewHolder(binding, parent.context)
        }

        private const val ANIMATION_DURATION_IN_MILLIS = 300L
    }
}
