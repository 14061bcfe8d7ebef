package com.calvevik.one.onboarding.presentation

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.onboarding.databinding.ActivityOnboardingDataSettingsBinding
import com.calvevik.one.onboarding.presentation.view.DataToggleView

/**
 * The first onboarding step for mobile data: whether tests may use it at all. Next stores the
 * answer; with mobile data on, the data cap settings follow, otherwise onboarding is done.
 */
class OnboardingDataSettingsActivity : BaseActivity(), DataToggleView.Actions {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingDataSettingsBinding.inflate(layoutInflater)
    }

    // Follows the toggle, which starts unchecked.
    private var mobileDataEnabled = false

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseListeners() {
        binding.dataToggle.setActions(this)
        binding.nextButton.setOnClickListener {
            val store = DataCapConfigurationStore(applicationContext)
            store.putConfiguration(store.getConfiguration().copy(dataCapEnabled = mobileDataEnabled))
            if (mobileDataEnabled) {
                startActivity(Intent(this, DataSettingsActivity::class.java))
            } else {
                OnboardingConfigurationStore(applicationContext).putOnboardingSeen(true)
            }
            finish()
        }
    }

    override fun onDataToggleStateChanged(enabled: Boolean) {
        mobileDataEnabled = enabled
        AnalyticsManager.permitMobileDataUsage(enabled)
    }
}
