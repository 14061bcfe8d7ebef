/*
 * Shows the pre-test configuration screen and starts the test sequence from it.
 * initialiseViewModel reads the stored executor configuration and app-level network state, then
 * builds the view model through the factory. The fragment observes four live values from the view
 * model and pushes them into the header, details and toggle views. Toggle changes are saved to
 * ExecutorConfigurationStore and decide whether the start button is enabled. The start click hands
 * the current values to the hosting context. networkState and executorConfigurationStore are
 * lateinit and set only in initialiseViewModel, so that must run before any observer fires or
 * onResume runs.
 */
package com.calvevik.one.configuration.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.network.client.ApiClient
import com.calvevik.one.configuration.R
import com.calvevik.one.configuration.factory.ConfigurationViewModelFactory
import com.calvevik.one.configuration.presentation.view.TestTogglesView
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.clickWithDebounce
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.live.NetworkStatus
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.network.technologyDescription
import com.calvevik.one.core.view.DetailsView
import com.calvevik.one.core.view.HeaderView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

class ConfigurationFragment : BaseFragment<ConfigurationViewModel>(),
        IFeature,
        HeaderView.Listener,
        TestTogglesView.Listener {

    private var container: ConstraintLayout? = null
    private var headerView: HeaderView? = null
    private var testTogglesView: TestTogglesView? = null
    private var detailsView: DetailsView? = null
    private var startButton: TextView? = null
    private var ofcaNotice: TextView? = null

    /**
     * Assigned only in onAttach, and only when the host implements ConfigurationFragmentListener.
     * If it does not, the first start click throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ConfigurationFragmentListener
    private lateinit var executorConfigurationStore: ExecutorConfigurationStore
    private lateinit var networkState :INetworkState
    /**
     * Copied from BaseApplication in initialiseViewModel and passed to technologyDescription when
     * building the mobile label.
     */
    private var doNotShowNRNSA :Boolean = false

    override val layout: Int get() = R.layout.fragment_configuration

    override fun initialiseArguments() {}

    override fun initialiseListeners() {
        headerView?.setListener(this)
        testTogglesView?.setListener(this)
        // Reads the live values at click time. The schedule is the second element of the
        // remoteConfiguration pair, so it is null until that pair has been emitted.
        startButton?.clickWithDebounce {
            listener.initialiseTestSequence(
                model.connectionType.value,
                model.isp.value,
                model.remoteConfiguration.value?.second
            )

            AnalyticsManager.startTest(model.connectionType.value, model.isp.value)

        }
    }

    override fun initialiseObservers() {
        model.connectionType.observe(viewLifecycleOwner, connectionTypeObserver())
        model.isp.observe(viewLifecycleOwner, ispObserver())
                model.featureTestTogglesStatus.observe(viewLifecycleOwner, featureTestTogglesObserver())
                model.remoteConfiguration.observe(viewLifecycleOwner, remoteScheduleConfigurationObserver())

        // Asks the view model to load configuration once all four observers are attached.
        model.initialiseConfiguration()
    }

    override fun disposeObservers() {}

    override fun initialiseViewModel() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val context = requireContext()

                // Taken from the application before the model is built, so it is ready for any
                // later header refresh.
                doNotShowNRNSA = (context.applicationContext as BaseApplication).doNotShowNRNSA
        executorConfigurationStore = ExecutorConfigurationStore(context)
        networkState = (context.applicationContext as BaseApplication).sdk.networkState

        // This stored configuration seeds the view model. featureTestTogglesObserver reads the
        // store again later to decide whether the start button is enabled.
        val executorConfiguration = executorConfigurationStore.getConfiguration()
        val networkStatus = NetworkStatus(context.applicationContext)
        val apiClient = ApiClient()
        val ispInteractor = IspInteractor(apiClient)
        val gson = Gson()

        val factory = ConfigurationViewModelFactory(
                remoteConfig,
                executorConfiguration,
                networkStatus,
                ispInteractor,
                gson
        )

        // The provider is scoped to this fragment. It returns an existing instance if one
        // survives, and uses the factory only when none exists.
        model = ViewModelProvider(this, factory).get(ConfigurationViewModel::class.java)
    }

    override fun initialiseViews() {
        // With APPEARING and DISAPPEARING disabled, only the change transitions still animate. The
        // transition is attached to container after it is looked up.
        val transistion = LayoutTransition()
        transistion.disableTransitionType(LayoutTransition.DISAPPEARING)
        transistion.disableTransitionType(LayoutTransition.APPEARING)
        root?.apply {
            container = findViewById(R.id.container)
            headerView = findViewById(R.id.header_view)
            detailsView = findViewById(R.id.details_view)
            startButton = findViewById(R.id.tv_start_tests)
            testTogglesView = findViewById(R.id.test_toggles_view)
            ofcaNotice = findViewById(R.id.txtOfcaNotice)
        }
        // The notice string is parsed as HTML in legacy mode. LinkMovementMethod on the next line
        // makes its links tappable.
        ofcaNotice?.text =  HtmlCompat.fromHtml(getString(R.string.ofca_notice), HtmlCompat.FROM_HTML_MODE_LEGACY);
        ofcaNotice?.movementMethod = LinkMovementMethod.getInstance()
        container?.layoutTransition = transistion
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConfigurationFragmentListener) {
            listener = context
        }
    }

    /**
     * When the flag is true, the toggles are shown and the button is enabled only if the stored
     * configuration has at least one entry; size 0 disables it. When false, the toggles are hidden
     * and the button is always enabled.
     */
    private fun featureTestTogglesObserver() = Observer<Boolean> { flag ->
        testTogglesView?.visibility = if (flag) View.VISIBLE else View.GONE
        if (flag) {
            startButtonToggle(executorConfigurationStore.getConfiguration().size >= 1)
        } else {
            startButtonToggle(true)
        }
    }

    private fun ispObserver() = Observer<String> {
        // The literal text "null" is handled like an empty value, so the placeholder string is
        // shown instead.
        if (it.isNullOrEmpty() || it.contentEquals("null")) {
            detailsView?.bind(getString(R.string.empty_value))
        } else {
            detailsView?.bind(it)
        }
    }

    private fun connectionTypeObserver() = Observer<ConnectionType> {
        refreshYourInternetLocationServiceField(it)
    }

    /**
     * first is the executor configuration and second is the remote schedule; both go to the
     * toggles view together.
     */
    private fun remoteScheduleConfigurationObserver() = Observer<Pair<ExecutorConfiguration, RemoteScheduleConfiguration>> { params ->
        testTogglesView?.bindConfiguration(params.first, params.second)
    }

    private fun refreshYourInternetLocationServiceField(connectionType: ConnectionType) {
        // The label is built on Dispatchers.IO, then the header is bound on Main, because views
        // may only be touched on the main thread.
        launch(Dispatchers.IO) {

            val data: String? =
                    when (connectionType) {
                        ConnectionType.ETHERNET -> getString(connectionType.labelResId)
                        // Android's "<unknown ssid>" placeholder is replaced by the
                        // location-permission hint; any other SSID is shown as is.
                        ConnectionType.WIFI -> networkState.ssid.let { name ->
                            if (name == "<unknown ssid>") getString(R.string.location_permission_hint) else name

                        }
                        // The description built from technology and subtype is upper-cased in the
                        // default locale.
                        ConnectionType.MOBILE -> networkState.fetchNetworkDescription().let { technologyDescription(doNotShowNRNSA,it.cellularTechnology,it.subTypeName).toUpperCase(Locale.getDefault()) }
                        ConnectionType.NONE -> getString(R.string.not_connected)
                        else -> ""
                    }

            withContext(Dispatchers.Main) {
                headerView?.bind(
                        type = connectionType,
                        label = data.toString()
                )
            }
        }
    }

    /**
     * Each resume restarts network monitoring. It refreshes the header from networkState's current
     * connection type rather than waiting for model.connectionType.
     */
    override fun onResume() {
        super.onResume()
        model.initialiseNetworkMonitor()
        refreshYourInternetLocationServiceField(ConnectionType.toConnectionType(networkState.netWorkConnectionType))
    }

    /**
     * OPEN shows the details view and CLOSED hides it; any other state leaves it unchanged.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> detailsView?.visibility = View.VISIBLE
            HeaderView.State.CLOSED -> detailsView?.visibility = View.GONE
            else -> {
            }
        }
    }

    /**
     * A null configuration is ignored. Otherwise it is saved, the button is enabled when it has at
     * least one entry, and a selection event is logged.
     */
    override fun updateSchedule(configuration: ExecutorConfiguration?) {
        configuration?.let {
            executorConfigurationStore.putConfiguration(it)
            startButtonToggle(isEnabled = it.size >= 1)
            AnalyticsManager.testSelectionEvent(configuration)
        }
    }

    /**
     * Clickability, focusability and background colour follow the enabled flag: the company colour
     * when enabled, the background colour when disabled.
     */
    private fun startButtonToggle(isEnabled: Boolean) {
        startButton?.apply {
            setEnabled(isEnabled)
            setClickable(isEnabled)
            setFocusable(isEnabled)
            setBackgroundColor(ContextCompat.getColor(context, if (isEnabled) R.color.company else R.color.background))
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle; initialiseArguments reads nothing from it.
         */
        @JvmStatic
        fun create(): ConfigurationFragment =
                ConfigurationFragment().apply {
                    arguments = Bundle().apply { }
                }
    }

    /**
     * The host implements this to receive the start click. Any of the three values can be null if
     * the matching live value has not been set yet.
     */
    interface ConfigurationFragmentListener {
        fun initialiseTestSequence(
            connectionType: ConnectionType?,
            ispName: String?,
            remoteScheduleConfiguration: RemoteScheduleConfiguration?
        )
    }
}
