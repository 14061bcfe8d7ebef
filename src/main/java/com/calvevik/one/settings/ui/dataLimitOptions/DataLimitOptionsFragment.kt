/*
 * Shows an onboarding screen that offers to either change data limits or keep a 100 MB limit.
 * Tapping keep asks the view model to save the limit, and the view model reports success or
 * failure through its delegator. The fragment watches loading, error and data-limits-set events,
 * and on success it marks the data-limits onboarding gate. Tapping change pushes the data limits
 * screen, flagged as onboarding.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataLimitOptionsBinding
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class DataLimitOptionsFragment : Hilt_DataLimitOptionsFragment<DataLimitOptionsViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout: Int = R.layout.layout_data_limit_options

    override val viewName: AnalyticsScreenName = AnalyticsScreenName.DATA_LIMIT

    private val viewModel: DataLimitOptionsViewModel by viewModels()

    private val binding: LayoutDataLimitOptionsBinding by viewBinding(LayoutDataLimitOptionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(false)

        initClickListeners()
    }

    /**
     * All three streams switch to the main thread because their handlers touch the UI. The
     * returned disposables are handed to the base fragment through this override.
     */
    override fun subscriptions() = arrayOf<Disposable>(
        viewModel.delegator.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleLoading(it)
            },
        viewModel.delegator.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showErrorMessage(it)
            },
        viewModel.delegator.dataLimitsSet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event carries no data; receiving it is what marks the gate as passed.
                setOnboardingGate(OnboardingGateType.DATA_LIMITS)
            }
    )

    private fun initClickListeners() {
        binding.btnChangeDataLimits.setOnClickListener {
            screenNavigator.pushFragment(
                fragment = DataLimitsFragment(),
                args = bundleOf("is::onboarding" to true),
            )
        }

        // A failed save surfaces through the error stream above rather than here.
        binding.btnKeepLimit.setOnClickListener { viewModel.setDataLimitTo100Mb() }
    }
}
