/*
 * Shows the results of one test as a list. On view creation it reads a test id from its arguments
 * and asks TestResultsViewModel to load that test. The view model's delegator streams for loading,
 * errors and results are observed on the main thread, and the results are fed into a RecyclerView
 * backed by TestAdapter. The test category argument is used only to pick the analytics screen
 * name.
 */
package com.calvevik.one.testHistory.ui.testResults

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.core.view.adapter.test.TestAdapter
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutTestResultsBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class TestResultsFragment : Hilt_TestResultsFragment<TestResultsViewModel>() {

    private val viewModel: TestResultsViewModel by viewModels()
    private val binding: LayoutTestResultsBinding by viewBinding(LayoutTestResultsBinding::bind)
    /**
     * API 33 and later use the typed getSerializable overload, while older versions cast the
     * untyped value, so a missing key or a value of another type yields null.
     */
    private val speedTestType: TestCategory?
        get() =
            arguments?.run {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        getSerializable("arg::speed::test::type", TestCategory::class.java)

                    else -> getSerializable("arg::speed::test::type") as? TestCategory
                }
            }

    /**
     * Assigned in initAdapter, so a testResults emission arriving before onViewCreated has run
     * would throw.
     */
    private lateinit var resultsAdapter: TestAdapter

    override val layout get() = R.layout.layout_test_results

    /**
     * Each stream is moved to the main thread because the view model loads on the io scheduler,
     * and views may only be touched on the main thread.
     */
    override fun subscriptions() = with(viewModel.delegator) {
        arrayOf(
            loading().observeOn(AndroidSchedulers.mainThread()).subscribe(::handleLoading),
            error().observeOn(AndroidSchedulers.mainThread()).subscribe(::showErrorMessage),

            testResults().observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
                resultsAdapter.submitList(result)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        requireToolbar(false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is shown with the test_results title on resume and hidden again on pause.
        requireToolbar(true, true, R.string.test_results, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set up before the load starts, so results have a list to go into.
        initAdapter()
        recordScreenByArgs()

        // Without this id argument nothing is loaded and the list stays empty.
        arguments?.getString("arg::test::id")?.let { summaryId ->
            viewModel.initialiseResult(summaryId)
        }
    }

    private fun initAdapter() {
        resultsAdapter = TestAdapter()

        binding.recyclerTestsResult.run {
            layoutManager = LinearLayoutManager(context)
            adapter = resultsAdapter
        }
    }

    private fun recordScreenByArgs() {
        val screenName =
            when (speedTestType) {
                // A null category, from a missing argument, falls into the speed test branch.
                TestCategory.CHALLENGE -> AnalyticsScreenName.TEST_RESULT_CHALLENGE
                else -> AnalyticsScreenName.TEST_RESULT_SPEED_TEST
            }

        trackScreen(screenName, TestResultsFragment::class.java.name)
    }
}
