/*
 * Shows the version-information screen: a toolbar with back navigation above a list that the view
 * model fills. After the view is created, the adapter is attached and the view model starts
 * loading. Loading, error and list events from the view model's delegator are observed on the main
 * thread, and each list is handed to the adapter.
 */
package com.calvevik.one.settings.ui.versionInformation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutVersionInformationBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class VersionInformationFragment : Hilt_VersionInformationFragment<VersionInformationViewModel>() {

    private val viewModel by viewModels<VersionInformationViewModel>()
    override val layout = R.layout.layout_version_information
    override val viewName = AnalyticsScreenName.VERSION_INFORMATION

    private val binding by viewBinding(LayoutVersionInformationBinding::bind)

    private lateinit var configAdapter: ConfigAdapter

    private fun initAdapter() {
        // The adapter takes the view model as its item listener, whose click handler here does
        // nothing.
        configAdapter = ConfigAdapter(viewModel)
        binding.recyclerVersionInformation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.version_information
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter runs before loading begins so that configAdapter, a lateinit field read by
        // the list subscription, is set by the time a list arrives.
        initAdapter()
        viewModel.initialiseVersionInformation()
    }

    //  --------------------------------- ViewEvents -----------------------------------------------

    override fun subscriptions(): Array<Disposable> = with(viewModel.delegator) {
        // All three streams switch to the main thread, so the loader, the error message and the
        // adapter are touched only on the UI thread.
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),
            versionInformation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { configAdapter.submitList(it) }
        )
    }
}
