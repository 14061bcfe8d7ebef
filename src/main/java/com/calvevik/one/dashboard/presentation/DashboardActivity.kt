/*
 * Runs the dashboard screen. It restores stored tokens into the view model, shows or hides the
 * login container as the model reports whether login is required, and passes unit and period
 * choices back to the model. The observers write refreshed access tokens to the local store and
 * clear all tokens when login is required. View setup configures the toolbar, adds the login
 * fragment and five chart fragments on first creation only, then starts the model from the stored
 * credentials. The header callbacks open and close the selector panels, while panel selections are
 * posted to the model's live data.
 */
package com.calvevik.one.dashboard.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.authorization.presentation.AuthorizationFragment
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.setMargins
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.dashboard.R
import com.calvevik.one.dashboard.databinding.ActivityDashboardBinding
import com.calvevik.one.dashboard.presentation.fragment.ChartFragment
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorPanelView
import com.calvevik.one.dashboard.presentation.view.DataPeriodSelectorView
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorPanelView
import com.calvevik.one.dashboard.presentation.view.DataSourceSelectorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Activity: dashboard.
 * Hosts the login and chart fragments and the data source and period selectors.
 */
@AndroidEntryPoint
class DashboardActivity
    : Hilt_DashboardActivity(),
    IFeature,
    AuthorizationFragment.Listener,
    DataSourceSelectorView.Listener,
    DataSourceSelectorPanelView.Listener,
    DataPeriodSelectorView.Listener,
    DataPeriodSelectorPanelView.Listener {
    val model: DashboardViewModel by viewModels()

    // Hilt injects the store. It holds the access token, the refresh token and its expiry, and it
    // is the only source read for login state and for the model's credentials.
    @Inject
    lateinit var store: ILocalStore

    // The binding is inflated on first access and also returned by activityViewBinding. NONE skips
    // locking because it is only touched from activity callbacks.
    private val binding: ActivityDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    // These are nullable because they are looked up by id, which gives null when the layout lacks
    // them. That is why every use goes through ?.let.
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var toolbarProgressBar: ProgressBar? = null

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseObservers() {
        // Only the access token is written back. A null value writes a null access token.
        model.refreshTokenData.observe(this) {
            store.putAccessToken(it?.accessToken)
        }

        // Tokens are cleared before the login container is shown. This makes isLoggedIn false, so
        // the next menu build hides logout.
        model.loginRequired.observe(this) { isLoginRequired ->
            if (isLoginRequired) {
                clearTokens()
                toggleLoginFragment(true)
            } else {
                toggleLoginFragment(false)
            }
        }

        // A null or empty list leaves both selectors unchanged. Otherwise the header shows the
        // first unit's id, and the panel receives the full list.
        model.units.observe(this) { units ->
            if (units.isNullOrEmpty().not()) {
                binding.dataSourceSelector.bind(getString(R.string.white_box_id, units.firstOrNull()?.unitId.toString()))
                binding.dataSourceSelectorPanel.bindUnits(units)
            }
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.background)
        // Dark status bar icons are requested so they stay visible over the background colour set
        // above.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true

        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // Initialise toolbar elements.
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarProgressBar = findViewById(R.id.toolbar_progress_bar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.let { toolbar ->
            toolbar.title = getString(R.string.dashboard_title)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_overflow)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.correctFont("fonts/Roboto-Medium.ttf")
        }

        toolbarTitle?.let { title ->
            title.text = getString(R.string.dashboard_title)
            title.setMargins(0, 0, 52, 0)
        }

        toolbarProgressBar?.let {
            it.visibility = View.GONE
        }

        // A null bundle means first creation. On recreation the fragment manager restores the
        // existing fragments, so adding them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AuthorizationFragment.create(), "AuthorizationFragment")
                .add(R.id.download_fragment_container, ChartFragment.create(HistoricalResultMetric.DOWNLOAD_SPEED))
                .add(R.id.upload_fragment_container, ChartFragment.create(HistoricalResultMetric.UPLOAD_SPEED))
                .add(R.id.latency_fragment_container, ChartFragment.create(HistoricalResultMetric.LATENCY))
                .add(R.id.packet_loss_fragment_container, ChartFragment.create(HistoricalResultMetric.PACKET_LOSS))
                .add(R.id.web_get_fragment_container, ChartFragment.create(HistoricalResultMetric.WEB_BROWSING))
                .commit()
        }

        // Credentials are read from the store once, here. Tokens stored later reach the model
        // through onAuthenticated.
        launch {
            model.initialiseWithCredentials(
                store.accessToken(),
                store.refreshToken(),
                store.refreshTokenExpiry()
            )
        }
    }

    // The login fragment calls this after login. The model is re-initialised with the newly stored
    // access token, and the container is hidden only if both tokens are present. The menu is
    // rebuilt so logout visibility matches.
    override fun onAuthenticated() {
        launch {
            model.initialise(store.accessToken())
            toggleLoginFragment(!isLoggedIn())
            invalidateOptionsMenu()
        }
    }

    private fun clearTokens() {
        store.putAccessToken(null)
        store.putRefreshToken(null)
        // Expiry is reset to 0 rather than null, since its setter takes a Long.
        store.putRefreshTokenExpiry(0L)
    }

    // Both tokens must be non-null. The stored expiry is not checked here.
    private fun isLoggedIn() = store.accessToken() != null && store.refreshToken() != null

    private fun toggleLoginFragment(isVisible: Boolean) {
        // Only the container's visibility changes, and the login fragment stays attached. For
        // example, isVisible = false gives GONE, so the container takes no layout space.
        binding.fragmentContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Each header state maps directly to panel visibility: OPEN shows the panel and CLOSED removes
    // it.
    override fun onDataSourceHeaderStateChanged(state: DataSourceSelectorView.State) {
        when (state) {
            DataSourceSelectorView.State.OPEN -> {
                binding.dataSourceSelectorPanel.visibility = View.VISIBLE
            }
            DataSourceSelectorView.State.CLOSED -> {
                binding.dataSourceSelectorPanel.visibility = View.GONE
            }
        }
    }

    override fun onDataPeriodHeaderStateChanged(state: DataPeriodSelectorView.State) {
        when (state) {
            DataPeriodSelectorView.State.OPEN -> {
                binding.dataPeriodSelectorPanel.visibility = View.VISIBLE
            }
            DataPeriodSelectorView.State.CLOSED -> {
                binding.dataPeriodSelectorPanel.visibility = View.GONE
            }
        }
    }

    override fun onResetPasswordClicked() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://speedtest.example/request-password"))
        )
    }

    // Logout is visible only when isLoggedIn holds. invalidateOptionsMenu in onAuthenticated
    // reruns this check after login.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dashboard, menu)
        menu?.findItem(R.id.logout)?.isVisible = isLoggedIn()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // Clearing the tokens makes isLoggedIn false, so the login container is shown. The
            // item is hidden at once instead of waiting for a menu rebuild.
            R.id.logout -> {
                clearTokens()
                toggleLoginFragment(!isLoggedIn())
                item.isVisible = false
                true
            }
            else -> tag
        }.let { super.onOptionsItemSelected(item) }

    override fun onDataSourceChanged(unit: Unit) {
        // postValue delivers the unit to observers on the main thread after this callback returns.
        model.selectedUnit.postValue(unit)
    }

    override fun onDataPeriodChanged(period: ChartResultPeriod) {
        // The period header is updated directly because the model's live data is not observed in
        // this class.
        binding.dataPeriodSelector.bind(period)
        model.selectedPeriod.postValue(period)
    }

    companion object {
        /**
         * This name is sent to analytics once per initialiseViews call.
         */
        private const val SCREEN_NAME = "screen-dashboard"
    }
}
