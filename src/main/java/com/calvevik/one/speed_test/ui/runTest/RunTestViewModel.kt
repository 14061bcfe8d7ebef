/*
 * Backs the speed test screen: it loads the test list, checks whether tests may run, runs or quits
 * them, shows data limits and loads a network banner, sending every outcome to the delegator's
 * relays. cachedTests is the shared state: initialiseTests fills it, startTests reads it and
 * merges each new result into it, and fetchTestResult reads from it. initialiseTests must succeed
 * before beginTestSequence can start anything, because startTests does nothing while cachedTests
 * is null. After registerNetworkChangedBroadcast, each connectivity change reloads the banner: the
 * ISP lookup runs first, then the banner config.
 */
package com.calvevik.one.speed_test.ui.runTest

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.dto.Result
import com.calvevik.android.network.isp.IIspRepository
import com.calvevik.android.network.isp.IspInfo
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.speed_test.R
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.base.updateItem
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.ext.observeBroadcasts
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase
import com.calvevik.one.speed_test.ui.runTest.domain.GetNetworkBannerConfigUseCase
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import logging.Logger

class RunTestViewModel(
    val delegator: RunTestDelegator,
    private val schedulers: SchedulersProvider,
    private val getTests: GetTestsUseCase,
    private val runTests: RunTestsUseCase,
    private val quitTests: QuitTestsUseCase,
    private val runTestValidation: RunTestsValidatorUseCase,
    private val getDataLimit: GetDataLimitUseCase,
    private val connectionManager: ConnectionManager,
    private val ispRepository: IIspRepository,
    private val getNetworkBannerConfigUseCase: GetNetworkBannerConfigUseCase
) : BaseViewModel() {

    /**
     * Set true when the run is subscribed. Set false in the run's doFinally and also when a quit
     * event arrives in cancelTests.
     */
    var testsRunning : Boolean = false
    /**
     * Set true on the first emitted test result and never reset in this class.
     */
    var testsComplete : Boolean = false
    private var connectionChangedDisposable: Disposable? = null
    /**
     * Holds the latest full list of screen items. Each result from a run replaces the matching
     * item in it.
     */
    private var cachedTests: List<RecyclerItem>? = null

    var quitTestDialog: AlertDialog? = null
    var selectedBottomNavPosition: Int? = null

    fun beginTestSequence(submissionCategory: SKSubmissionCategory) {

        // A SUCCESS reason starts the run. Any other reason goes to the delegator so it can show a
        // dialog. An error in the stream only posts a generic failure message.
        runTestValidation.invoke(submissionCategory)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe({ validationEvent ->
                if (validationEvent.reason == TestValidation.SUCCESS) {
                    startTests(submissionCategory)
                } else {
                    // Trigger dialog to be shown
                    delegator.testValidationUpdated().accept(validationEvent)
                }
            }, {
                // Unable to run tests
                delegator.errorUpdated(R.string.failed_to_run_tests)
            }).also { disposables.add(it) }
    }

    fun cancelNetworkChangedBroadcast() {
        // Disposes only a subscription that is still live. The same disposable also stays in the
        // shared disposables set.
        connectionChangedDisposable?.let { disposable ->
            if (!disposable.isDisposed){
                disposable.dispose()
            }
        }
    }

    fun cancelTests() {

        quitTests.invoke()
            .subscribeOn(schedulers.io())
            .subscribe({ quitTestEvent ->
                testsRunning = false
                // testsRunning is cleared as soon as the quit event arrives, without waiting for
                // the run's doFinally.
                delegator.quitTestsUpdated().accept(quitTestEvent)
            }, { e ->
                Logger.logThrowable(e)
            }).also { disposables.add(it) }
    }

    fun disableWifi() {
        connectionManager.disableWifi()
    }

    fun displayDataLimitsDialog() {
        getDataLimit.invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { dataLimit ->
                    delegator.dataLimitsUpdated().accept(dataLimit)
                }, {
                    // A data limit lookup failure reuses the same failure message as the test run.
                    delegator.errorUpdated(R.string.failed_to_run_tests)
                }).also { disposables.add(it) }
    }

    fun fetchTestResult() {
        // revert to previous results
        val resultInfo: ResultInfoUi? = cachedTests?.filterIsInstance<ResultInfoUi>()?.get(0)
        delegator.resultInfoUpdated().accept(resultInfo)
    }

    fun initialiseNetworkBanner() {
        // First load ISP Info
        viewModelScope.launch {
            // Runs in viewModelScope, so the ISP fetch is cancelled when the ViewModel is cleared.
            val ispResponse = ispRepository.fetchIspInfo()
            // Then load banner config
            if (ispResponse is Result.Success) {
                // A successful lookup passes its body to the banner config.
                getBannerConfig(ispResponse.body)
            } else if (ispResponse is Result.Error || ispResponse is Result.Exception) {
                // On Error or Exception the banner is still requested, with no ISP info. Any other
                // result loads no banner.
                getBannerConfig(null)
            }
        }
    }

    fun initialiseTests() {
        getTests.invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { testList ->
                    cachedTests = testList
                    // The list is cached before it is sent out, so a later startTests or
                    // fetchTestResult sees it.
                    delegator.testsUpdated().accept(testList)
                }, {
                    delegator.errorUpdated(R.string.failed_to_get_tests)
                }).also { disposables.add(it) }
    }

    fun registerNetworkChangedBroadcast(context: Context) {
        // Clears any earlier subscription first, so repeated registration does not stack
        // listeners.
        cancelNetworkChangedBroadcast()
        connectionChangedDisposable = context.observeBroadcasts("android.net.conn.CONNECTIVITY_CHANGE")
            .subscribe { _ ->
                // Reload network banner
                initialiseNetworkBanner()
            }.also {
                disposables.add(it)
            }
    }

    /***********************************************************************************************
     * Internal functions
     **********************************************************************************************/

    internal fun startTests(submissionCategory: SKSubmissionCategory) {
        // No run starts while cachedTests is null.
        cachedTests?.let { tests ->
            runTests.invoke(tests, submissionCategory, false, SchemaOptions.DeviceOnly)
                .doOnSubscribe {
                    // Update UI accordingly
                    delegator.testRunningUpdated().accept(true)
                    // Runs when subscription starts, so the UI shows the running state before any
                    // result arrives.
                    testsRunning = true
                }
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the running state is
                    // always reset.
                    delegator.testRunningUpdated().accept(false)
                    testsRunning = false
                }
                .subscribeOn(schedulers.io())
                .subscribe({
                    testsComplete = true
                    // Each emitted item is merged into the cached list, and then the whole updated
                    // list is sent again.
                    cachedTests = cachedTests.updateItem(it)
                    delegator.testsUpdated().accept(cachedTests)
                }, {
                    delegator.errorUpdated(R.string.failed_to_run_tests)
                }).also { disposables.add(it) }
        }
    }

    internal fun getBannerConfig(ispInfo: IspInfo?) {
        getNetworkBannerConfigUseCase(ispInfo)
            .subscribeOn(schedulers.io())
            .subscribe({ data ->
                delegator.bannerConfigUpdated().accept(data)
            }, {
                // Banner config failures post their own network info message.
                delegator.errorUpdated(R.string.failed_to_get_network_info)
            }).also {
                disposables.add(it)
            }
    }
}
