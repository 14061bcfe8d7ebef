/*
 * Shows a submission confirmation screen with the test id and connection type taken from the
 * fragment's arguments. The toolbar is turned on with a title in onStart and turned off again in
 * onStop. Both the test-again button and the system back press call completeModule, so back never
 * falls through to the default navigation.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutSubmissionConfirmationBinding
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationArgs.ARG_CONNECTION_TYPE
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationArgs.ARG_TEST_ID
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmissionConfirmationFragment : Hilt_SubmissionConfirmationFragment<SubmissionConfirmationViewModel>() {

    private val viewModel: SubmissionConfirmationViewModel by viewModels()

    private val binding by viewBinding { LayoutSubmissionConfirmationBinding.bind(it) }

    override val layout get() = R.layout.layout_submission_confirmation

    override val viewName get() = AnalyticsScreenName.CHALLENGE_COMPLETE

    override fun onStart() {
        // Enabled on every start; onStop disables it, so the toolbar stays tied to the time this
        // screen is visible.
        requireToolbar(requireToolbar = true, toolbarTitle = R.string.fcc_challenge)

        super.onStart()
    }

    override fun onStop() {

        requireToolbar(requireToolbar = false)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view is filled and wired again.
        setViewByArgs()
        initCLickListeners()
        registerOnBackListener()
    }

    private fun initCLickListeners() {
        binding.btnTestAgain.setOnClickListener {
            completeModule()
        }
    }

    private fun registerOnBackListener() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not add a second one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Prevent returning back

                completeModule()
            }
        })
    }

    private fun setViewByArgs() {

        // A missing key makes getString return null, and that null is passed to the format
        // unchanged.
        binding.txtTestId.text =
            String.format(getString(R.string.test_id_placeholder), arguments?.getString(ARG_TEST_ID))
        binding.txtConnectionType.text = String.format(
            getString(R.string.connection_type_placeholder),
            arguments?.getString(ARG_CONNECTION_TYPE)
        )
    }
}
