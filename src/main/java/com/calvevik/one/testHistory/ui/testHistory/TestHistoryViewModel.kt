/*
 * Loads the tab titles and whether any test history exists, each on the io scheduler. Progress is
 * shown through the delegator, and results, or a shared error string, are pushed to it.
 * Subscriptions are added to the inherited disposables. It also builds one history fragment per
 * selected test, each carrying the same category, network and date filters as bundle arguments. It
 * lists the test types too, adding the challenge entry only when remote config enables it.
 */
package com.calvevik.one.testHistory.ui.testHistory

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterNetworkType
import com.calvevik.one.testHistory.ui.testHistory.domain.model.SelectedTest
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TestHistoryViewModel @Inject constructor(
    val delegator: TestHistoryDelegator,
    private val schedulers: SchedulersProvider,
    private val getTabTitles: GetTabTitlesUseCase,
    private val getTestHistoryExists: GetTestHistoryExistsUseCase,
    private val remoteConfig: FirebaseRemoteConfig
) : BaseViewModel() {

    /**
     * Selection state held for callers to read and write; nothing in this class reads or changes
     * these fields itself.
     */
    var selectedItemPosition = 0
    var selectedTestFilter: CharSequence? = null
    var selectedNetworkFilter: CharSequence? = null
    var selectedDateFilter: CharSequence? = null

    /**
     * Both this and checkTestHistoryExists report failures with the same failed_to_get_history
     * string, so the message alone does not say which request failed.
     */
    fun initialiseTabTitles() {
        getTabTitles()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.tabTitlesUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            )
            .addTo(disposables)
    }

    fun checkTestHistoryExists() {
        getTestHistoryExists()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.testHistoryExistsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            )
            .addTo(disposables)
    }

    /**
     * The list order is fixed: download, upload, latency, packet loss, jitter, web. So index 0 is
     * download and index 3 is packet loss, and the filters are identical across all six.
     */
    fun getFragments(
        testCategory: TestCategory,
        filterNetworkType: FilterNetworkType,
        filterDateRange: FilterDateRange
    ): List<BaseFragment<*>> {
        return listOf(
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.DOWNLOAD),
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.UPLOAD),
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.LATENCY),
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.PACKET_LOSS),
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.JITTER),
            buildTestHistoryFragment(testCategory, filterNetworkType, filterDateRange, SelectedTest.WEB)
        )
    }

    /**
     * The order depends on the flag. With include_challenge true the result is [challenge, speed],
     * otherwise just [speed], so the speed test entry moves from index 1 to index 0.
     */
    fun getTestTypes(context: Context): ArrayList<String> {
        val types = ArrayList<String>()
        if (remoteConfig.getBoolean("include_challenge")) types.add(context.getString(R.string.challenge_test))
        types.add(context.getString(R.string.speed_test))
        return types
    }

    private fun buildTestHistoryFragment(
        filterTestType: TestCategory,
        filterNetworkType: FilterNetworkType,
        filterDateRange: FilterDateRange,
        selectedTest: SelectedTest
    ): BaseFragment<*> {
        // Every entry is a SpeedTestHistoryFragment whatever the category. The category, selected
        // test and filters reach it only as bundle arguments under these string keys.
        val fragment = SpeedTestHistoryFragment()
        fragment.arguments = bundleOf(
            "arg::speed::test::type" to filterTestType,
            "arg::selected::test" to selectedTest,
            "arg::filter::network::type" to filterNetworkType,
            "arg::filter::date::range" to filterDateRange
        )

        return fragment
    }
}
