/*
 * Builds the metric definitions screen and shows or hides one card per metric, depending on
 * whether the test schedule read from remote config enables it. The view model is created first
 * with a factory that gets the default remote config instance and a new Gson. The activity then
 * observes the view model's schedule and asks it to load, so the observer runs once the parsed
 * schedule is posted. Separately, the toolbar gets the back arrow, the title and the font, and the
 * screen view is logged to analytics.
 */
package com.calvevik.one.definitions.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.domain.configuration.ScheduleRaw
import com.calvevik.one.definitions.R
import com.calvevik.one.definitions.databinding.ActivityDefinitionsBinding
import com.calvevik.one.definitions.factory.DefinitionsViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for displaying metrics definitions
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class DefinitionsActivity : Hilt_DefinitionsActivity() {
    companion object {
        /**
         * Screen name sent to analytics when the views are set up.
         */
        private const val SCREEN_NAME = "screen-definitions"
    }

    /**
     * Set in initialiseViewModel, so that method must run before initialiseObservers, or reading
     * it throws an uninitialized-property exception.
     */
    private lateinit var model: DefinitionsViewModel

    /**
     * Inflated on first access, normally through activityViewBinding; the lock is skipped because
     * only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDefinitionsBinding.inflate(layoutInflater)
    }

    /**
     * Both stay null if the layout lacks the view ids, and every use below goes through a safe
     * call.
     */
    private var toolbarTitle: TextView? = null
    private var toolbar: Toolbar? = null

    /**
     * Observes metric schedule [ScheduleRaw] changes (enabled / disabled)
     */
    private fun scheduleObserver() = Observer<ScheduleRaw> { it ->
        binding.latencyCard.visibility =
            if (it?.latencyConfiguration?.enabled == true) View.VISIBLE else View.GONE

        binding.jitterCard.visibility =
            if (it?.latencyConfiguration?.enabled == true) View.VISIBLE else View.GONE

        binding.packetLossCard.visibility =
            if (it?.latencyConfiguration?.enabled == true) View.VISIBLE else View.GONE

        // A null schedule, or a null or disabled configuration, gives GONE, so with no usable
        // remote config every card is hidden.
        binding.downloadCard.visibility =
            if (it?.downloadConfiguration?.enabled == true) View.VISIBLE else View.GONE

        binding.uploadCard.visibility =
            if (it?.uploadConfiguration?.enabled == true) View.VISIBLE else View.GONE

        binding.webGetCard.visibility =
            if (it?.webGetConfiguration?.enabled == true) View.VISIBLE else View.GONE

        binding.youtubeCard.visibility =
            if (it?.youTubeConfiguration?.enabled == true) View.VISIBLE else View.GONE
    }

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseObservers() {
        // Observer is attached before loading, so the posted value is delivered to it; LiveData
        // also redelivers the latest schedule after the activity is recreated.
        model.schedule.observe(this, scheduleObserver())
        model.initialise()
    }

    override fun initialiseViewModel() {
        // The factory is only used when the provider has no stored DefinitionsViewModel for this
        // activity; after a rotation the existing model and its config are reused.
        val config = FirebaseRemoteConfig.getInstance()
        model = DefinitionsViewModelFactory(
            config,
            Gson()
        )
            .let { ViewModelProvider(this, it).get(DefinitionsViewModel::class.java) }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        // Making the toolbar the action bar enables the up arrow; its navigation click is routed
        // to onBackPressed below.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.let { toolbar ->
            toolbar.title = getString(R.string.definitions_title)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { onBackPressed() }

            // The font is given as a path relative to the app assets.
            toolbar.correctFont(fontUrl = "fonts/Roboto-Medium.ttf")
        }

        // The same title string goes into both the toolbar and its separate title TextView.
        toolbarTitle?.text = getString(R.string.definitions_title)
    }
}
