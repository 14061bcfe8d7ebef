/*
 * Shows the app's licences in a scrolling list and opens a licence's url when its row is tapped.
 * After the view is created the fragment builds the adapter and asks LicencesViewModel to load.
 * Results come back through the view model's delegator as three streams (loading state, error
 * messages and the licence list). Each stream is observed on the main thread and drives the
 * progress indicator, the error display and the adapter.
 */
package com.calvevik.one.settings.ui.licences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutLicencesBinding
import com.calvevik.one.settings.ui.licences.adapter.LicenceAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class LicencesFragment : Hilt_LicencesFragment<LicencesViewModel>(),
    LicenceAdapter.ItemListener {

    private val viewModel: LicencesViewModel by viewModels()
    private val binding: LayoutLicencesBinding by viewBinding(LayoutLicencesBinding::bind)

    /**
     * Set only in initAdapter; the licences subscription reads it, so an emission before
     * onViewCreated has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var licenceAdapter: LicenceAdapter

    override val layout: Int get() = R.layout.layout_licences

    override val viewName: AnalyticsScreenName? get() = AnalyticsScreenName.LICENCES

    override fun onStart() {
        requireToolbar(requireBack = true, requireToolbar = true, toolbarTitle = R.string.licences_title)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the load starts, so a list coming back from getLicences
        // has an adapter to go to.
        initAdapter()
        viewModel.getLicences()
    }

    /**
     * Each stream is moved to the main thread before it touches views, because the view model runs
     * its load on the io scheduler.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },

            viewModel.delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },

            viewModel.delegator.licences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { licenceAdapter.submitList(it) },
        )
    }

    private fun initAdapter() {
        licenceAdapter = LicenceAdapter(this)
        binding.recyclerLicences.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = licenceAdapter
        }
    }

    override fun onLicenceItemClickListener(licence: Licence) {
        // If no installed activity can handle this ACTION_VIEW intent, startActivity throws
        // ActivityNotFoundException.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(licence.url))
        startActivity(browserIntent)
    }
}
