/*
 * Shows the list of test conditions, enables the Continue button when allowed, and opens the
 * run-test screen once the conditions are stored. onViewCreated builds the adapter, wires the
 * button and asks the view model to load the conditions. The streams returned by subscriptions()
 * carry the loading state, errors, list, button state and stored event to the UI on the main
 * thread. Pressing Continue only asks the view model to store the conditions; navigation waits for
 * the stored event.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutTestConditionsBinding
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.testCondtions.adapter.TestConditionsAdapter

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class TestConditionsFragment : Hilt_TestConditionsFragment<TestConditionsViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.TEST_CONDITIONS_2

    private val viewModel: TestConditionsViewModel by viewModels()

    private val binding by viewBinding(LayoutTestConditionsBinding::bind)

    private lateinit var testConditionsAdapter: TestConditionsAdapter

    /**
     * The toolbar with a back button is turned on in onStart and off in onStop, so it shows only
     * while this screen is started.
     */
    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.test_conditions)
        super.onStart()
    }

    override fun onStop() {
        requireToolbar(requireToolbar = false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit and the list subscription calls submitList on it, so it must
        // exist before any list arrives.
        initAdapter()
        initClickListeners()

        viewModel.initialiseTestConditions()
    }

    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator
        // Each stream switches to the main thread before touching views, since the relays can be
        // fed from any thread.
        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            delegator.testConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { testConditionsAdapter.submitList(it) },
            delegator.buttonEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.btnContinue.isEnabled = it },
            delegator.testConditionsSet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigateToRunTest() },
        )
    }

    override val layout: Int get() = R.layout.layout_test_conditions

    private fun initAdapter() {
        testConditionsAdapter = TestConditionsAdapter(viewModel)
        binding.recyclerTestConditions.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, resubmitted lists update rows in place without change
            // animations.
            itemAnimator = null
            adapter = testConditionsAdapter
        }
    }

    private fun initClickListeners() {
        // Navigation does not happen here; it waits for the stored event from testConditionsSet(),
        // so a failed store leaves the user on this screen.
        binding.btnContinue.setOnClickListener { viewModel.storeTestConditions() }
    }

    private fun navigateToRunTest() {
        // The run-test screen receives CONSUMER_CHALLENGE under the "submission::category" key and
        // is pushed with animation.
        screenNavigator.pushFragment(
            fragment = RunTestFragment(),
            args = bundleOf("submission::category" to SKSubmissionCategory.CONSUMER_CHALLENGE),
            animate = true,
        )
    }


}
