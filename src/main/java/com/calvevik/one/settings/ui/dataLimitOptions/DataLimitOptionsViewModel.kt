/*
 * Saves a fixed 100 MB data limit through the configuration use case, with data limits enabled,
 * off the main thread. The result goes out through the delegator: success as a data-limits event,
 * failure as a string-resource error.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

@HiltViewModel
class DataLimitOptionsViewModel @Inject constructor(
    private val setDataLimit: SetDataLimitConfigUseCase,
    private val schedulersProvider: SchedulersProvider,
    val delegator: DataLimitOptionsDelegator,
) : BaseViewModel() {

    /**
     * Only the selected cap is set; the title and the list of caps are left null.
     */
    private fun get100MbLimitConfig() = DataLimitSelectionUi(
        title = null,
        dataCaps = null,
        selectedDataCap = DataCap.CAP_100MB
    )

    fun setDataLimitTo100Mb() {
        setDataLimit(
            dataLimitEnabled = true,
            configItems = listOf(get100MbLimitConfig())
        )
            .subscribeOn(schedulersProvider.io())
            .subscribeBy(
                onSuccess = { delegator.dataLimitsUpdated().accept(it) },
                onError = { delegator.errorUpdated(R.string.failed_to_set_config) },
            ).addTo(disposables)
    }
}
