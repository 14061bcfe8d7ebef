/*
 * A LinearLayout that inflates its page layout into itself when it is built and shows one line of
 * text, which bind replaces on each call.
 */
package com.calvevik.one.onboarding.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvevik.one.onboarding.databinding.ViewOnboardingPageBinding

internal class OnboardingPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewOnboardingPageBinding = ViewOnboardingPageBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(text: String) {
        binding.tvPage.text = text
    }
}
