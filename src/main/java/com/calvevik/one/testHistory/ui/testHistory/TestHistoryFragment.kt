/*
 * Shows the user's test history as tabs backed by a ViewPager2, filtered by test type, network
 * type and date range drop-downs. After the view is created it asks the view model whether any
 * history exists, and the answer from the testHistoryExists stream either builds the filters and
 * pager or shows an empty state with a run-test button. When a filter's text changes, the choice
 * is stored in the view model, the pager adapter is rebuilt from the current drop-down texts, and
 * the previous page is restored. Tab titles arrive on their own stream and are bound by a
 * TabLayoutMediator, and the hosting BaseActivity can ask for a refresh through
 * RefreshTestHistoryListener.
 */
package com.calvevik.one.testHistory.ui.testHistory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.RefreshTestHistoryListener
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutTestHistoryBinding
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toFilterDateRage
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toFilterNetworkType
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toTestCategory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.Logger

@AndroidEntryPoint
class TestHistoryFragment :
    Hilt_TestHistoryFragment<TestHistoryViewModel>(),
    RefreshTestHistoryListener {
    private val viewModel: TestHistoryViewModel by viewModels<TestHistoryViewModel>()
    private val binding by viewBinding(LayoutTestHistoryBinding::bind)

    /**
     * Kept so onDestroyView can detach it from the tabs and pager.
     */
    private var mediator: TabLayoutMediator? = null
    private var pagerAdapter: ScreenSlidePagerAdapter? = null

    /**
     * The adapter computes its fragment list once, when it is built, so creating a new adapter is
     * how a filter change reaches the pager.
     */
    private fun initAdapter() {
        pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.pagerTests.adapter = pagerAdapter
    }

    private fun initDateRangeDropDown() {
        val dateFilters =
            listOf(
                getString(R.string.today),
                getString(R.string.last_7_days),
                getString(R.string.last_30_days),
                getString(R.string.last_12_months),
                getString(R.string.all_time),
            )

        val dateFiltersAdapter = context?.let { ArrayAdapter(it, R.layout.list_item_drop_down, dateFilters) }
        binding.txtSelectedDateRange.setAdapter(dateFiltersAdapter)
        // A selection held in the view model survives view recreation; without one, the first
        // entry is shown. Passing false to setText keeps the AutoCompleteTextView from filtering
        // and popping up its list.
        binding.txtSelectedDateRange.setText(
            viewModel.selectedDateFilter ?: binding.txtSelectedDateRange.adapter.getItem(0).toString(),
            false,
        )

        // The watcher is added after the initial setText, so setting the starting value does not
        // trigger a rebuild.
        binding.dropDownDateRange.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.selectedDateFilter = s
                // The current page is saved before the adapter is replaced and then restored
                // without animation. For example, on tab 2, picking another range stores 2, builds
                // a new adapter and jumps back to 2.
                viewModel.selectedItemPosition = binding.pagerTests.currentItem
                pagerAdapter = null
                initAdapter()
                binding.pagerTests.setCurrentItem(viewModel.selectedItemPosition, false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initNetworkTypeDropDown() {
        val networkTypeFilters =
            listOf(
                getString(R.string.all),
                getString(R.string.wifi),
                getString(R.string.mobile),
            )

        val networkTypeFilterAdapter =
            context?.let { ArrayAdapter(it, R.layout.list_item_drop_down, networkTypeFilters) }
        binding.txtSelectedNetworkType.setAdapter(networkTypeFilterAdapter)
        binding.txtSelectedNetworkType.setText(
            viewModel.selectedNetworkFilter ?: binding.txtSelectedNetworkType.adapter.getItem(0).toString(),
            false,
        )

        binding.dropDownNetworkType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rebuild sequence as the date range watcher, keyed on the network choice.
                viewModel.selectedNetworkFilter = s
                viewModel.selectedItemPosition = binding.pagerTests.currentItem
                pagerAdapter = null
                initAdapter()
                binding.pagerTests.setCurrentItem(viewModel.selectedItemPosition, false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The options come from viewModel.getTestTypes, and the first one is the default when nothing
     * is stored.
     */
    private fun initTestTypeDropDown(options: List<String>) {
        val testTypeFiltersAdapter = context?.let { ArrayAdapter(it, R.layout.list_item_drop_down, options) }
        binding.txtSelectedTestType.setAdapter(testTypeFiltersAdapter)
        binding.txtSelectedTestType.setText(
            viewModel.selectedTestFilter ?: binding.txtSelectedTestType.adapter.getItem(0).toString(),
            false,
        )

        binding.dropDownFilterTestType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rebuild sequence as the other two watchers, keyed on the test type choice.
                viewModel.selectedTestFilter = s
                viewModel.selectedItemPosition = binding.pagerTests.currentItem
                pagerAdapter = null
                initAdapter()
                binding.pagerTests.setCurrentItem(viewModel.selectedItemPosition, false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Hide the list when there is at most one option
        binding.dropDownFilterTestType.visibility = if (options.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * The tab count follows the pager adapter, so titles must have at least one entry per
     * fragment. A title is read by position when each tab is set up.
     */
    private fun setTabTitles(titles: List<String>) {
        mediator = TabLayoutMediator(binding.tabsTests, binding.pagerTests) { tab, position ->
            tab.text = titles[position]
        }
        mediator?.attach()
    }

    private fun updateUiFromTestHistoryState(historyExists: Boolean) {
        if (historyExists) {
            binding.tabsTests.visibility = View.VISIBLE
            binding.pagerTests.visibility = View.VISIBLE
            binding.layoutNoTests.root.visibility = View.GONE

            // The test type drop-down is shown here, but initTestTypeDropDown may hide it again
            // when it has one option or none.
            binding.dropDownFilterTestType.visibility = View.VISIBLE
            binding.dropDownDateRange.visibility = View.VISIBLE
            binding.dropDownNetworkType.visibility = View.VISIBLE

            // The drop-downs are filled before initAdapter, because the adapter reads their texts
            // to choose its fragments.
            initTestTypeDropDown(viewModel.getTestTypes(requireContext()))
            initNetworkTypeDropDown()
            initDateRangeDropDown()
            initAdapter()

            // This runs after initAdapter, because TabLayoutMediator.attach in setTabTitles needs
            // the pager to already have an adapter.
            viewModel.initialiseTabTitles()
        } else {
            binding.tabsTests.visibility = View.GONE
            binding.pagerTests.visibility = View.GONE

            binding.dropDownFilterTestType.visibility = View.GONE
            binding.dropDownDateRange.visibility = View.GONE
            binding.dropDownNetworkType.visibility = View.GONE

            binding.layoutNoTests.root.visibility = View.VISIBLE
            binding.layoutNoTests.btnRunTest.setOnClickListener {
                // Switches the bottom navigation to its first item.
                selectBottomNavItem(0)
            }
        }
    }

    override val layout: Int get() {
        return R.layout.layout_test_history
    }

    /**
     * Unregisters from the activity and drops the adapter and mediator, so nothing keeps pointing
     * at the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity)?.removeRefreshTestHistoryListener()
        pagerAdapter = null
        mediator?.detach()
        mediator = null
    }

    /**
     * This is an inner class so it can read the fragment's binding and view model while it is
     * being constructed.
     */
    private inner class ScreenSlidePagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * Each drop-down's displayed string is converted back into a filter value with the
         * context, and that value is passed to the view model, which supplies the page fragments.
         */
        val fragments =
            viewModel.getFragments(
                testCategory = binding.txtSelectedTestType.text.toString().toTestCategory(context),
                filterNetworkType = binding.txtSelectedNetworkType.text.toString().toFilterNetworkType(context),
                filterDateRange = binding.txtSelectedDateRange.text.toString().toFilterDateRage(context),
            )

        /**
         * The page count is the size of the list built at construction, so it stays fixed until a
         * new adapter replaces this one.
         */
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            Logger.info("fragment created at pos: $position")
            // Fragments come from the prebuilt list rather than being created here, so the same
            // position always returns the same instance.
            return fragments[position]
        }
    }

    /**
     * A refresh rebuilds the adapter from the current filter texts. Unlike the filter watchers, it
     * does not save or restore the current page.
     */
    override fun onRequestTestHistoryRefresh() {
        initAdapter()
    }

    override fun onStart() {
        super.onStart()
        requireToolbar(true, showLogo = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? BaseActivity)?.supplyRefreshTestHistoryListener(this)
        // After the subscriptions that super makes: the answer is not replayed to a later one.
        super.onViewCreated(view, savedInstanceState)
        // The result is delivered through testHistoryExists, which calls
        // updateUiFromTestHistoryState.
        viewModel.checkTestHistoryExists()
    }

    /**
     * Every stream is observed on the main thread because each handler updates views.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleLoading(it)
                },
            viewModel.delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showErrorMessage(it)
                },
            viewModel.delegator.tabTitles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTabTitles(it)
                },
            viewModel.delegator.testHistoryExists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateUiFromTestHistoryState(it)
                },
        )
    }
}
