/*
 * Gates the move to the test conditions screen on two checkboxes. The continue button is enabled
 * only while both are ticked, and a click pushes a new TestConditionsFragment through the injected
 * ScreenNavigator. The button's state is worked out again from the views on every change, so the
 * view model holds none of it. The toolbar is requested on start and dropped on stop.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification

import android.os.Bundle
import android.view.View
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutTestConditionsCertificationBinding
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The challenge's first conditions screen: both statements must be ticked before the user goes on
 * to choose the test conditions.
 */
@AndroidEntryPoint
class TestConditionsCertificationFragment : Hilt_TestConditionsCertificationFragment<TestConditionsCertificationViewModel>() {

    /**
     * lateinit: reading it before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout: Int get() = R.layout.layout_test_conditions_certification

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.TEST_CONDITIONS_1

    private val binding by viewBinding(LayoutTestConditionsCertificationBinding::bind)

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.test_conditions)
        super.onStart()
    }

    override fun onStop() {
        // Undoes the onStart request, so the toolbar stays requested only while this screen is
        // started.
        requireToolbar(requireToolbar = false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the button before any listener is attached, so it matches the boxes' initial state
        // without waiting for a change.
        updateButton()
        // Both listeners ignore their arguments and read both boxes again, so ticking or unticking
        // either one recomputes the same AND.
        binding.cbAuthedUser.setOnCheckedChangeListener { _, _ -> updateButton() }
        binding.cbConfirmCellularData.setOnCheckedChangeListener { _, _ -> updateButton() }
        // Each click pushes a fresh instance, and no choice made on this screen is passed along.
        binding.btnContinue.setOnClickListener { screenNavigator.pushFragment(TestConditionsFragment()) }
    }

    private fun updateButton() {
        // Example: with authed ticked and cellular unticked, the result is false; ticking cellular
        // fires its listener and the button turns true.
        binding.btnContinue.isEnabled = binding.cbAuthedUser.isChecked && binding.cbConfirmCellularData.isChecked
    }
}
