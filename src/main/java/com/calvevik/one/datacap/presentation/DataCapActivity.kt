/*
 * Runs the data cap settings screen, where a switch turns the cap on or off and two header and
 * panel pairs pick a cap value and a reset day. initialiseViewModel opens the configuration store
 * and seeds the view model with what it holds. The views and the change callbacks then push each
 * edit into the model, which posts a new configuration. configurationObserver writes every posted
 * configuration back to the store. The view model must be created before the listener, observer
 * and view setup run, because all three read it.
 */
package com.calvevik.one.datacap.presentation

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.R
import com.calvevik.one.datacap.databinding.ActivityDataCapBinding
import com.calvevik.one.datacap.factory.DataCapViewModelFactory
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView
import com.calvevik.one.datacap.presentation.view.DataCapPanelView
import com.calvevik.one.datacap.presentation.view.ResetHeaderView
import com.calvevik.one.datacap.presentation.view.ResetPanelView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("Registered")
class DataCapActivity : Hilt_DataCapActivity(),
    DataCapHeaderView.Listener,
    DataCapPanelView.Listener,
    ResetHeaderView.Listener,
    ResetPanelView.Listener {

    /**
     * Inflated on first access. NONE skips synchronisation, so the binding is only safe to touch
     * from one thread.
     */
    private val binding: ActivityDataCapBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDataCapBinding.inflate(layoutInflater)
    }
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    /**
     * Stays null until initialiseViewModel runs, and every use goes through ?., so reads and
     * writes before then are skipped.
     */
    private var dataCapStore: DataCapConfigurationStore? = null

    /**
     * This is a getter, so each access builds a new Observer. It is read once, in
     * initialiseObservers.
     */
    private val configurationObserver: Observer<DataCapConfiguration>
        get() = Observer { configuration ->
            dataCapStore?.putConfiguration(configuration)
        }

    /**
     * Assigned in initialiseViewModel. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DataCapViewModel

    override fun activityViewBinding(): ViewBinding = binding

    /**
     * Closes both headers first, then enables or disables the headers and both usage views
     * together.
     */
    private fun bindGlobalState(enabled: Boolean) {
        binding.dataCapHeader.close()
        binding.resetDayHeader.close()
        binding.dataCapHeader.setEnabled(enabled)
        binding.resetDayHeader.setEnabled(enabled)
        binding.monthlyUsageView.setEnabled(enabled)
        binding.totalUsageView.setEnabled(enabled)
    }

    override fun initialiseListeners() {
        // Calling toggleDataCap posts a new configuration, which the observer then persists.
        binding.switchDataCap.setOnCheckedChangeListener { _, isChecked ->
            model.toggleDataCap(isChecked)
            bindGlobalState(enabled = isChecked)
            AnalyticsManager.permitMobileDataUsage(isChecked)
        }
        binding.dataCapHeader.setListener(listener = this)
        binding.dataCapPanel.setListener(listener = this)
        binding.resetDayHeader.setListener(listener = this)
        binding.resetPanel.setListener(listener = this)
    }

    override fun initialiseObservers() {
        // The activity is the lifecycle owner, so values arrive only while it is started. The
        // value set in the view model's init is also delivered, which writes the loaded
        // configuration straight back to the store.
        model.getConfiguration().observe(this, configurationObserver)
    }

    override fun initialiseViewModel() {
        dataCapStore = DataCapConfigurationStore(
            context = applicationContext,
        )
        // Null when nothing is stored. The model then has no configuration, and every change
        // method leaves it null.
        val dataCapConfiguration = dataCapStore?.getConfiguration()
        val factory = DataCapViewModelFactory(
            dataCapConfiguration = dataCapConfiguration,
        )
        // The provider keeps the existing view model across configuration changes. The factory
        // runs only when no instance exists yet.
        val provider = ViewModelProvider(this, factory)
        model = provider[DataCapViewModel::class.java]
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // With these two types disabled, a panel fades in when its header opens but disappears at
        // once when it closes.
        val transition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
            disableTransitionType(LayoutTransition.CHANGING)
        }

        // Find the toolbar view inside the activity layout
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar)
        // The title is shown through toolbarTitle instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.title = getString(R.string.data_cap_title)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)

        toolbar?.setNavigationOnClickListener { onBackPressed() }
        toolbar?.correctFont("fonts/Roboto-Medium.ttf")

        // The enabled state comes from the store, not the model. A null configuration leaves the
        // views in their layout defaults.
        dataCapStore?.getConfiguration()?.let {
            this.bindGlobalState(enabled = it.dataCapEnabled)
        }
        toolbarTitle?.text = getString(R.string.data_cap_title)
        // Disable the disappearing and changing animations of the container's children
        binding.dataCapContainer.layoutTransition = transition
        // If the listeners are already attached, this assignment triggers the switch listener
        // whenever the value differs from the current checked state.
        binding.switchDataCap.isChecked = model.dataCapEnabled
        // Null whenever the model's configuration is null.
        binding.dataCapHeader.bind(dataCap = model.dataCap)
        binding.dataCapPanel.bind(dataCap = model.dataCap)
        binding.resetDayHeader.bind(resetDay = model.resetDay)
        binding.resetPanel.bind(resetDay = model.resetDay)
        // When usage is null, the view is bound to empty text.
        binding.monthlyUsageView.bind(
            model.monthlyUsage?.convertBytesToMegabytes()?.localised(5)?.toString().orEmpty()
        )
        binding.totalUsageView.bind(
            model.totalUsage?.convertBytesToMegabytes()?.localised(5)?.toString().orEmpty()
        )
    }

    /**
     * Only the header is rebound, because the panel already shows the choice. The model posts the
     * change and the observer persists it. Analytics receives the localised label.
     */
    override fun onDataCapChanged(dataCap: DataCap) {
        model.changeDataCap(dataCap)
        binding.dataCapHeader.bind(dataCap = dataCap)
        AnalyticsManager.dataCapChanged(getString(dataCap.labelResourceId))
    }

    /**
     * Panel visibility follows the header: OPEN shows the panel, any other state hides it.
     */
    override fun onDataCapHeaderStateChanged(state: DataCapHeaderView.State) {
        binding.dataCapPanel.visibility =
            if (state == DataCapHeaderView.State.OPEN) View.VISIBLE else View.GONE
    }

    /**
     * Same flow as onDataCapChanged. The header is rebound and the posted change is persisted by
     * the observer.
     */
    override fun onResetDaySelected(resetDay: ResetDay) {
        model.changeResetDayOfMonth(resetDay = resetDay)
        binding.resetDayHeader.bind(resetDay = resetDay)
        AnalyticsManager.dataCapResetChanged(resetDay)
    }

    /**
     * Same OPEN rule, applied to the reset panel.
     */
    override fun onResetHeaderStateChanged(state: ResetHeaderView.State) {
        binding.resetPanel.visibility =
            if (state == ResetHeaderView.State.OPEN) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Sent as the screen event in initialiseViews.
         */
        private const val SCREEN_NAME = "screen-data-cap"
    }
}
