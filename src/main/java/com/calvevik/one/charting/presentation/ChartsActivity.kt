/*
 * Shows a pager of result charts under a toolbar, with two collapsible headers for choosing a data
 * source (aspect) and a time period. The header and toggle views report choices back through their
 * listener callbacks. Each change stores the choice, rebinds the header, shows the toolbar
 * progress bar and asks the view model to reload on the IO dispatcher. The view model's data
 * LiveData hides the bar again, and its connections LiveData fills the data-source toggle.
 * periodSelected and aspectSelected hold the current filter that every load is given, and picking
 * a result opens a details screen carrying the panel id.
 */
package com.calvevik.one.charting.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.ActivityChartsBinding
import com.calvevik.one.charting.presentation.adapter.ChartPagerAdapter
import com.calvevik.one.charting.presentation.fragment.BaseChartFragment
import com.calvevik.one.charting.presentation.view.DataSourceHeaderView
import com.calvevik.one.charting.presentation.view.DataSourceToggleView
import com.calvevik.one.charting.presentation.view.PeriodHeaderView
import com.calvevik.one.charting.presentation.view.PeriodToggleView
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("Registered")
@AndroidEntryPoint
class ChartsActivity : Hilt_ChartsActivity(),
    BaseChartFragment.ChartFragmentListener,
    PeriodHeaderView.Listener, DataSourceHeaderView.Listener,
    PeriodToggleView.PeriodToggleListener, DataSourceToggleView.DataSourceToggleListener {

    companion object {
        /**
         * Key read by handleExtras; the details intent uses its own, different key strings.
         */
        const val EXTRA_PANEL_ID = "charts::panel::id"
        private const val SCREEN_NAME = "screen-results-charts"
    }

    // Extras
    private var panelId: Int? = null

    // Views
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    /**
     * Made visible whenever a load or reload starts and set INVISIBLE each time the data observer
     * receives a value.
     */
    internal var toolbarProgressBar: ProgressBar? = null
    private val binding: ActivityChartsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChartsBinding.inflate(layoutInflater)
    }

    // Adapter
    private var chartPagerAdapter: ChartPagerAdapter? = null

    // View Models
    internal val model: ChartsViewModel by viewModels()

    // Data
    internal var periodSelected: Period = Period.WEEK
    /**
     * Starting aspect, bound to both data-source views and passed to the first initData call.
     */
    internal var aspectSelected: String = "ALL"

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        // Bundle.getInt yields 0 when the key is absent, so panelId is non-null once this has run.
        panelId = bundle.getInt(EXTRA_PANEL_ID)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        // Setup toolbar
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarProgressBar = findViewById(R.id.toolbar_progress_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.run {
            title = getString(R.string.charts_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.text = getString(R.string.charts_title)

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The remote config value under "test_schedule" is parsed as JSON into the schedule
        // configuration that the pager adapter is built with.
        val scheduleConfigJson = firebaseRemoteConfig.getString("test_schedule")
        val remoteScheduleConfiguration = Gson().fromJson(scheduleConfigJson, RemoteScheduleConfiguration::class.java)

        chartPagerAdapter = ChartPagerAdapter(applicationContext, supportFragmentManager, remoteScheduleConfiguration)
        binding.chartPager.adapter = chartPagerAdapter
        // Keeps up to six pages on each side of the current one alive, so swiping between charts
        // does not recreate their fragments.
        binding.chartPager.offscreenPageLimit = 6
        // Tabs exist only after this call, so setupTabIcons must run after it; passing true lets
        // the tabs refresh when the adapter's data changes.
        binding.chartTabs.setupWithViewPager(binding.chartPager, true)

        setupTabIcons()

        // Data Source Header Data
        binding.headerDataSource.bind(aspectSelected)
        binding.dataSourceToggle.bind(aspectSelected)
        // Period Header
        binding.headerPeriod.bind(periodSelected)
        binding.periodToggleView.bind(periodSelected)
        // The progress bar is shown on the main thread first; only the data load is moved to
        // Dispatchers.IO, and dataObserver hides the bar when results arrive.
        launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            // Init data
            withContext(Dispatchers.IO) {
                model.initData(periodSelected, aspectSelected)
            }
        }
    }

    override fun initialiseObservers() {
        model.connections.observe(this, connectionsObserver())
        model.data.observe(this, dataObserver())
    }

    override fun initialiseListeners() {
        binding.headerDataSource.setListener(this)
        binding.dataSourceToggle.setListener(this)
        binding.headerPeriod.setListener(this)
        binding.periodToggleView.setListener(this)
    }

    override fun onDataSourceChanged(aspect: String) {
        // Stored before rebinding and reloading so both use the new aspect together with the
        // current period.
        aspectSelected = aspect
        binding.headerDataSource.bind(aspectSelected)
        launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            withContext(Dispatchers.IO) {
                model.refreshData(periodSelected, aspectSelected)
            }
        }
    }

    override fun onDataSourceHeaderStateChanged(state: DataSourceHeaderView.State) {
        when (state) {
            // Opening a header shows its toggle view and closing it removes the view from layout;
            // other states leave the visibility unchanged.
            DataSourceHeaderView.State.OPEN -> binding.dataSourceToggle.visibility = View.VISIBLE
            DataSourceHeaderView.State.CLOSED -> binding.dataSourceToggle.visibility = View.GONE
            else -> { }
        }
    }

    override fun onPeriodChanged(period: Period) {
        periodSelected = period
        binding.headerPeriod.bind(periodSelected)
        launch {
            toolbarProgressBar?.visibility = View.VISIBLE
            // The adapter learns the new period before the reload starts, so its pages are updated
            // ahead of the new data.
            chartPagerAdapter?.onPeriodChanged(period)
            withContext(Dispatchers.IO) {
                model.refreshData(periodSelected, aspectSelected)
            }
        }
    }

    override fun onPeriodHeaderStateChanged(state: PeriodHeaderView.State) {
        when (state) {
            PeriodHeaderView.State.OPEN -> binding.periodToggleView.visibility = View.VISIBLE
            PeriodHeaderView.State.CLOSED -> binding.periodToggleView.visibility = View.GONE
            else -> { }
        }
    }

    override fun onResultItemSelected(item: ResultEntity) {
        val intent = Intent(this, ResultDetailsActivity::class.java)
        intent.putExtra("extra::panel::id", panelId)
        // Both ids travel as extras on the details intent; panelId comes from the launching intent
        // and item.id from the tapped result.
        intent.putExtra("extra::result::id", item.id)
        startActivity(intent)
    }

    private fun connectionsObserver(): Observer<List<String>> {
        return Observer {
            // Each emission passes a copy of the connection names to the toggle; a null emission
            // passes null.
            binding.dataSourceToggle.addSsidItems(it?.toList())
        }
    }

    private fun dataObserver(): Observer<List<ResultEntity>> {
        return Observer {
            launch {
                // Any emitted list, empty or not, ends the loading indicator; the list itself is
                // not read here.
                toolbarProgressBar?.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupTabIcons() {
        var adapter = binding.chartPager.adapter as? ChartPagerAdapter
        val maxTabCount = adapter?.count ?: 0
        (0..maxTabCount).forEach {
            binding.chartTabs.getTabAt(it)?.let { tab ->
                tab.setIcon(adapter?.getIcon(it))
            }
        }
    }
}
