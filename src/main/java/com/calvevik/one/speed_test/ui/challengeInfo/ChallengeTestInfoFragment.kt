/*
 * Introduces the challenge. Creating the view records in the challenge state store that the
 * introduction was seen, and the start button hands over to the CHALLENGE module. A toolbar with
 * back and title is requested on start and dropped again on stop.
 */
package com.calvevik.one.speed_test.ui.challengeInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutChallengeTestInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The challenge's introduction, shown once before the challenge flow goes on to contact details.
 */
@AndroidEntryPoint
class ChallengeTestInfoFragment : Hilt_ChallengeTestInfoFragment<ChallengeTestInfoViewModel>() {

    override val layout: Int get() = R.layout.layout_challenge_test_info

    /**
     * viewModels() scopes the view model to this fragment, so it lives across configuration
     * changes.
     */
    private val viewModel: ChallengeTestInfoViewModel by viewModels()

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.CHALLENGE_TEST_INFO

    private val binding by viewBinding(LayoutChallengeTestInfoBinding::bind)

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.fcc_challenge)
        super.onStart()
    }

    override fun onStop() {
        // Undoes the onStart request, so this screen asks for the toolbar only while it is
        // started.
        requireToolbar(requireToolbar = false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marked as seen when the view is created, before start is pressed, so leaving by back
        // still counts as seen; a recreated view writes the same true again.
        viewModel.setHasSeenInfo()
        // Each tap launches the module anew; this fragment keeps no state about it.
        binding.btnStart.setOnClickListener { launchModule(Module.CHALLENGE) }
    }
}
