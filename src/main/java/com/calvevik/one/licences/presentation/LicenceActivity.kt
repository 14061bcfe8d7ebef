/*
 * Shows the licences screen by building a repository and view model, setting up the toolbar, then
 * adding one SingleLicenceView per loaded licence to a container. The base activity calls the
 * initialise hooks. Because model is lateinit, initialiseViewModel must run before
 * initialiseObservers, or reading model throws. Data flows from asset file to repository, to the
 * view model's LiveData, to licenceObserver.
 */
package com.calvevik.one.licences.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.licences.R
import com.calvevik.one.licences.databinding.ActivityLicencesBinding
import com.calvevik.one.licences.factory.LicenceViewModelFactory
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository
import com.calvevik.one.licences.presentation.view.SingleLicenceView
import kotlinx.coroutines.launch

@SuppressLint("Registered")
class LicenceActivity : BaseActivity() {
    companion object {
        private const val SCREEN_NAME = "screen-licences"
    }

    private lateinit var model: LicenceViewModel

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLicencesBinding.inflate(layoutInflater) }

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseObservers() {
        model.licences.observe(this, licenceObserver())
        // The observer is registered before loading starts. postValue in the view model delivers
        // the result to the observer on the main thread.
        launch { model.loadLicences() }
    }

    override fun initialiseViewModel() {
        val application = application as BaseApplication
        val sdk = application.sdk
        // The repository reads assets through this activity's context and uses the SDK's device
        // state to choose the file.
        val licenceRepository = LicenceRepository(this, Gson(), sdk.deviceState)
        val viewModelFactory = LicenceViewModelFactory(licenceRepository)
        model = ViewModelProvider(this, viewModelFactory).get(LicenceViewModel::class.java)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The framework title is hidden because toolbarTitle shows the text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.title = getString(R.string.licences_title)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        toolbar?.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle?.text = getString(R.string.licences_title)
    }

    /**
     * Views are appended in list order, which the view model has already sorted by name. An empty
     * list adds nothing.
     */
    private fun licenceObserver() = Observer<List<Licence>> { licences ->
        licences.forEach { licence ->
            val singleLicenceView = SingleLicenceView(this)
            singleLicenceView.bind(
                licence.name,
                licence.url,
                licence.license
            )
            binding.licenceContainer.addView(singleLicenceView)
        }
    }
}
