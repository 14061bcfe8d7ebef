/*
 * Draws one test-condition row. bind sets the title, icon and radio state, switches the card
 * background and radio text between the option palette and the selected palette, and wires the row
 * click. The click recolors nothing itself; it reports the toggled state to the ItemListener, and
 * colors change on the next bind.
 */
package com.calvevik.one.speed_test.ui.testCondtions.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.core.ext.changeColor
import com.calvevik.one.core.ext.getColorValue
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.ListItemTestConditionBinding
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

class TestConditionsViewHolder private constructor(
    private val binding: ListItemTestConditionBinding,
    private val itemListener: TestConditionsAdapter.ItemListener
) : RecyclerView.ViewHolder(binding.root) {

    private var animating: Boolean = false
    private var backgroundAnimator: Animator? = null
    private var titleAnimator: Animator? = null

    private fun animateTestConditionColors(selected: Boolean, animate: Boolean) {
        // Cancels a transition still running on this recycled holder so it does not keep writing
        // colors alongside the new one.
        if (backgroundAnimator?.isRunning == true) backgroundAnimator?.cancel()
        if (titleAnimator?.isRunning == true) titleAnimator?.cancel()

        val topBgColorFrom: Int
        val topBgColorTo: Int
        val topTextFrom: Int
        val topTextTo: Int
        // Selecting moves the card from the option background to colorPrimaryDark and the text
        // from text_title to white; deselecting runs the reverse.
        if (selected) {
            topBgColorFrom =
                itemView.context.getColorValue(R.color.test_conditions_option_background)
            topBgColorTo = itemView.context.getColorValue(R.color.colorPrimaryDark)
            topTextFrom = itemView.context.getColorValue(R.color.text_title)
            topTextTo = itemView.context.getColorValue(R.color.white)
        } else {
            topBgColorFrom = itemView.context.getColorValue(R.color.colorPrimaryDark)
            topBgColorTo = itemView.context.getColorValue(R.color.test_conditions_option_background)
            topTextFrom = itemView.context.getColorValue(R.color.white)
            topTextTo = itemView.context.getColorValue(R.color.text_title)
        }

        val duration = if (animate) {
            ANIMATION_DURATION_IN_MILLIS
        } else {
            0
        }
        backgroundAnimator =
            binding.cardTestCondition.changeColor(topBgColorFrom, topBgColorTo, duration)
        titleAnimator =
            binding.rbTestCondition.changeColor(topTextFrom, topTextTo, duration)
    }

    fun bind(testCondition: TestConditionUi) {
        binding.run {
            rbTestCondition.setText(testCondition.title)
            imgTestCondition.setImageResource(testCondition.icon)
            rbTestCondition.isChecked = testCondition.isSelected

            if (!animating) {
                // isSelected is passed as both flags, so a selected row fades over 300 ms while an
                // unselected row switches at once to the option colors.
                animateTestConditionColors(
                    testCondition.isSelected,
                    testCondition.isSelected
                )
            }
        }
        itemView.setOnClickListener {
            // Ignores clicks while the holder has no adapter position, such as during removal.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Sends the opposite of the bound state, using the testCondition captured by the
                // latest bind.
                itemListener.onTestConditionClickListener(
                    testCondition,
                    !testCondition.isSelected
                )
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_IN_MILLIS = 300L

        fun from(
            parent: ViewGroup,
            itemListener: TestConditionsAdapter.ItemListener
        ): TestConditionsViewHolder =
            TestConditionsViewHolder(
                ListItemTestConditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), itemListener
            )
    }

}
