/*
 * Shows the test definitions as a vertical list in an ExpandableAdapter, under a toolbar with a
 * back button. onViewCreated builds the adapter before it asks the view model to load.
 * subscriptions then connects the delegator's loading, error and list streams on the main thread.
 * Each list that arrives is submitted to the adapter.
 */
package com.calvevik.one.settings.ui.testDefinitions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutTestDefinitionsBinding
import com.calvevik.one.settings.ui.testDefinitions.adapter.ExpandableAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
internal class TestDefinitionsFragment : Hilt_TestDefinitionsFragment<TestDefinitionsViewModel>() {

    private val binding by viewBinding(LayoutTestDefinitionsBinding::bind)
    private val viewModel: TestDefinitionsViewModel by viewModels()
    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.TEST_DEFINITIONS

    private lateinit var expandableAdapter: ExpandableAdapter

    override val layout: Int
        get() = R.layout.layout_test_definitions

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.test_definitions)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the load starts, because the lateinit adapter has to exist before
        // any emitted list reaches submitList.
        initAdapter()
        viewModel.initialiseTestDefinitions()
    }

    /**
     * Each stream switches to the main thread because the view model runs the load on the io
     * scheduler, and the views and adapter may only change on the UI thread.
     */
    override fun subscriptions(): Array<Disposable> = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),

            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),

            testDefinitions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { expandableAdapter.submitList(it) }
        )
    }

    private fun initAdapter() {
        expandableAdapter = ExpandableAdapter()
        with(binding.recyclerTestDefinitions) {
            layoutManager = LinearLayoutManager(context)
            adapter = expandableAdapter
        }
    }
}
