/*
 * Shows the speed-test introduction screen, with a toolbar and back button while it is visible.
 * Once its view is created, it records through the view model that the info has been seen. It then
 * wires the start button to open the speed-test module and the privacy link to open the
 * privacy-policy module.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutSpeedTestInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedTestInfoFragment :
    Hilt_SpeedTestInfoFragment<SpeedTestInfoViewModel>() {

    override val layout: Int get() = R.layout.layout_speed_test_info

    private val viewModel: SpeedTestInfoViewModel by viewModels()
    override val viewName: AnalyticsScreenName?
        get() = AnalyticsScreenName.SPEED_TEST_INFO

    /**
     * The toolbar is configured before the base onStart runs and is hidden again in onStop, so it
     * shows only while this screen is started.
     */
    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.speed_test,
        )
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(requireToolbar = false)
        super.onStop()
    }


    /**
     * The binding wraps the fragment's view, so it is only usable from onViewCreated onwards,
     * which is where the click listeners are set.
     */
    private val binding by viewBinding(LayoutSpeedTestInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setHasSeenInfo()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnStart.setOnClickListener {
            launchModule(Module.SPEED_TEST)
        }

        binding.txtPrivacyPolicy.setOnClickListener {
            launchModule(Module.PRIVACY_POLICY)
        }
    }
}
