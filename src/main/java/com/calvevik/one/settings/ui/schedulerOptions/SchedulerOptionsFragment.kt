/*
 * Runs a full-screen scheduler choice screen. Edit opens the configuration editor with an
 * onboarding flag in its arguments. Accept sets the scheduler onboarding gate without opening the
 * editor. Full-screen mode is set in onStart and cleared in onPause, so it is only on while the
 * screen is in the foreground.
 */
package com.calvevik.one.settings.ui.schedulerOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSchedulerOptionsBinding
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SchedulerOptionsFragment: Hilt_SchedulerOptionsFragment<SchedulerOptionsViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Binds to the view that the base class inflates from layout.
     */
    private val binding by viewBinding(LayoutSchedulerOptionsBinding::bind)

    override val layout: Int = R.layout.layout_scheduler_options

    override val viewName = AnalyticsScreenName.SCHEDULER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(requireNavigation = false)
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnEdit.setOnClickListener {
            // Each tap pushes a new editor instance carrying "is::onboarding" set to true.
            screenNavigator.pushFragment(
                fragment = SchedulerConfigFragment(),
                args = bundleOf("is::onboarding" to true)
            )
        }

        binding.btnAccept.setOnClickListener {
            // Accepting keeps the current scheduler settings and only records the SCHEDULER gate.
            setOnboardingGate(gate = OnboardingGateType.SCHEDULER)
        }
    }

    override fun onStart() {
        // Set before super.onStart so the mode is in place as the screen becomes visible.
        setFullScreen(true)
        super.onStart()
    }

    override fun onPause() {
        // Cleared before super.onPause, so a screen pushed on top does not start out full-screen.
        setFullScreen(false)
        super.onPause()
    }
}
