/*
 * Lets the user, during onboarding, switch a mobile data cap on or off, pick the cap amount and
 * the monthly reset day, and then finish onboarding. The configuration read from
 * DataCapConfigurationStore seeds DataCapViewModel through its factory, and every configuration
 * the model publishes is written back to that same store. The header and panel views report picks
 * and open or close events through the four listener interfaces; the handlers update the model,
 * rebind the header and show or hide the matching panel. initialiseViewModel has to run before the
 * view and listener setup, because both read the lateinit model.
 */
package com.calvevik.one.onboarding.presentation

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.factory.DataCapViewModelFactory
import com.calvevik.one.datacap.presentation.DataCapViewModel
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView
import com.calvevik.one.datacap.presentation.view.DataCapPanelView
import com.calvevik.one.datacap.presentation.view.ResetHeaderView
import com.calvevik.one.datacap.presentation.view.ResetPanelView
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ActivityDataCapSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataSettingsActivity : Hilt_DataSettingsActivity(),
    DataCapHeaderView.Listener,
    DataCapPanelView.Listener,
    ResetHeaderView.Listener,
    ResetPanelView.Listener {

    private lateinit var model: DataCapViewModel

    private val binding: ActivityDataCapSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDataCapSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Created in initialiseViewModel; while it is still null, configurations emitted by the
     * observer are not saved.
     */
    private var dataCapStore: DataCapConfigurationStore? = null

    companion object {
        private const val SCREEN_NAME = "screen-onboarding-data-cap"
    }

    /**
     * Both headers are closed on every toggle change, whether on or off, and are then enabled only
     * while the cap is on.
     */
    private fun bindGlobalState(enabled: Boolean) {
        binding.dataCapHeader.close()
        binding.resetDayHeader.close()
        binding.dataCapHeader.setEnabled(enabled)
        binding.resetDayHeader.setEnabled(enabled)
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    override fun initialiseListeners() {
        // Each toggle change updates the model, resets the headers to match, and reports the new
        // mobile data permission to analytics.
        binding.dataCapToggle.setOnCheckedChangeListener { _, checked ->
            model.toggleDataCap(checked)
            bindGlobalState(checked)

            AnalyticsManager.permitMobileDataUsage(checked)
        }

        binding.backButton.setOnClickListener {
            // Opens OnboardingDataSettingsActivity and closes this screen, so it is not left
            // underneath.
            startActivity(Intent(this, OnboardingDataSettingsActivity::class.java))
            finish()
        }
        binding.doneButton.setOnClickListener {
            // Onboarding is marked as seen only here; leaving by the back button, system back or
            // the toolbar arrow does not set it.
            val store = OnboardingConfigurationStore(applicationContext)
            store.putOnboardingSeen(true)

            finish()
        }

        binding.dataCapHeader.setListener(this)
        binding.dataCapPanel.setListener(this)
        binding.resetDayHeader.setListener(this)
        binding.resetPanel.setListener(this)
    }

    override fun initialiseObservers() {
        // Persists each configuration the model emits, so changes from the toggle and the panels
        // are saved as they happen.
        model.getConfiguration().observe(
            this
        ) { configuration -> dataCapStore?.putConfiguration(configuration) }
    }

    override fun initialiseViewModel() {
        // The store is created before the factory, so the saved configuration, possibly null,
        // becomes the model's starting state.
        dataCapStore = DataCapConfigurationStore(applicationContext)
        val configuration = dataCapStore?.getConfiguration()
        val factory = DataCapViewModelFactory(configuration)
        model = ViewModelProvider(this, factory)[DataCapViewModel::class.java]
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.dataSettingsToolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.dataSettingsToolbar.apply {
            title = getString(R.string.mobile_data_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setTitleTextColor(ContextCompat.getColor(this@DataSettingsActivity, R.color.company))
            setNavigationOnClickListener {
                onBackPressed()
            }
            correctFont("fonts/Roboto-Bold.ttf")
        }

        // Only appearing animations remain: a panel set to GONE vanishes at once, while a panel
        // set to VISIBLE animates in.
        val transition = LayoutTransition()
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        transition.disableTransitionType(LayoutTransition.CHANGING)

        binding.transitionContainer.layoutTransition = transition

        // Headers and panels start from the model's current cap and reset day.
        binding.dataCapHeader.bind(model.dataCap)
        binding.dataCapPanel.bind(model.dataCap)
        binding.resetDayHeader.bind(model.resetDay)
        binding.resetPanel.bind(model.resetDay)

        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        // If the toggle listener is already attached and this value differs from the current one,
        // setting it also fires that listener, which calls toggleDataCap and sends the analytics
        // event.
        binding.dataCapToggle.isChecked = model.dataCapEnabled
    }

    /**
     * System back and the toolbar arrow both land here and lead to OnboardingDataSettingsActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, OnboardingDataSettingsActivity::class.java))
        finish()
    }

    /**
     * Stores the chosen cap in the model, shows it on the header, and logs the resolved text of
     * its label resource.
     */
    override fun onDataCapChanged(dataCap: DataCap) {
        model.changeDataCap(dataCap)
        binding.dataCapHeader.bind(dataCap)

        AnalyticsManager.dataCapChanged(getString(dataCap.labelResourceId))
    }

    /**
     * The panel is shown only while its header is OPEN; any other state hides it with GONE.
     */
    override fun onDataCapHeaderStateChanged(state: DataCapHeaderView.State) {
        binding.dataCapPanel.visibility =
            if (state == DataCapHeaderView.State.OPEN) View.VISIBLE else View.GONE
    }

    /**
     * Stores the chosen reset day in the model, shows it on the header, and logs it.
     */
    override fun onResetDaySelected(resetDay: ResetDay) {
        model.changeResetDayOfMonth(resetDay)
        binding.resetDayHeader.bind(resetDay)

        AnalyticsManager.dataCapResetChanged(resetDay)
    }

    /**
     * The reset panel is visible only while its header is OPEN.
     */
    override fun onResetHeaderStateChanged(state: ResetHeaderView.State) {
        binding.resetPanel.visibility =
            if (state == ResetHeaderView.State.OPEN) View.VISIBLE else View.GONE
    }
}
