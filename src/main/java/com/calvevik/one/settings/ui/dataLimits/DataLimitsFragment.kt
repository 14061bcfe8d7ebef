/*
 * Runs the data-limits settings screen. It wires the cap switch, the config list and the continue
 * button, then asks the view model to load the config. The view model's delegator streams drive
 * the UI in return: they set the switch, submit list items to the adapter, and show loading and
 * errors.
 */
package com.calvevik.one.settings.ui.dataLimits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataLimitsBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DataLimitsFragment : Hilt_DataLimitsFragment<DataLimitsViewModel>() {

    private lateinit var configAdapter: ConfigAdapter

    private val viewModel: DataLimitsViewModel by viewModels()
    private val binding: LayoutDataLimitsBinding by viewBinding(LayoutDataLimitsBinding::bind)

    override val viewName: AnalyticsScreenName = AnalyticsScreenName.DATA_LIMIT_INPUT
    override val layout: Int = R.layout.layout_data_limits

    private fun initAdapter() {
        configAdapter = ConfigAdapter(viewModel)
        binding.recyclerDataLimitsConfig.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = configAdapter
        }
    }

    private fun initClickListeners() {
        binding.btnContinue.setOnClickListener {
            setOnboardingGate(OnboardingGateType.DATA_LIMITS)
        }
    }

    private fun initSwitch() {
        // The new state is written into the view model before updateConfig, so the rebuilt config
        // uses it. When the capDataUsageEnabled subscription sets isChecked to a different value,
        // that change also reaches this listener.
        binding.switchCapMonthlyData.setOnCheckedChangeListener { _, isChecked ->
            viewModel.capEnabled = isChecked
            viewModel.updateConfig()
        }
    }

    private fun initViewByArgs() {
        // Missing arguments or a missing key both read as false, so the continue button shows only
        // for onboarding.
        val isOnBoarding = arguments?.getBoolean("is::onboarding") == true
        if (isOnBoarding) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    override fun onPause() {
        // The toolbar is shown only while the screen is resumed. onResume adds back navigation and
        // the mobile data usage title.
        requireToolbar(requireToolbar = false)
        super.onPause()
    }

    override fun onResume() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.mobile_data_usage)
        super.onResume()
    }

    /**
     * Every stream is observed on the main thread because each subscriber touches views or the
     * adapter.
     */
    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator
        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),

            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),

            delegator.capDataUsageEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.switchCapMonthlyData.isChecked = it },

            delegator.dataLimitsConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { configAdapter.submitList(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch listener and the lateinit adapter are set up before initialiseConfig, so the
        // config it emits has a list to land in.
        initViewByArgs()
        initSwitch()
        initAdapter()
        initClickListeners()

        viewModel.initialiseConfig()
    }
}
