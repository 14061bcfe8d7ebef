package com.calvevik.one.datacap.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration

/**
 * With a null configuration, the change methods keep the working copy null and post null.
 */
class DataCapViewModel(dataCapConfiguration: DataCapConfiguration?) : BaseViewModel() {

    private val configuration = MutableLiveData<DataCapConfiguration>()

    // Working copy that the change methods update and post to observers
    private var mutableDataCapConfiguration: DataCapConfiguration? =
        dataCapConfiguration?.copy()

    /**
     * Must come before the vals below. dataCapEnabled, dataCap and resetDay read configuration.value
     * on each access, so views rebound after a configuration change show the latest posted values;
     * monthlyUsage and totalUsage, which no method here changes, are read once during construction.
     */
    init {
        this.configuration.value = dataCapConfiguration
    }

    val dataCapEnabled: Boolean get() = configuration.value?.dataCapEnabled ?: false

    fun changeDataCap(cap: DataCap) {
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(
                dataCapValue = cap.capValue,
            )
        // postValue delivers on the main thread later; several quick posts may reach observers
        // only as the latest value.
        configuration.postValue(mutableDataCapConfiguration)
    }

    fun changeResetDayOfMonth(resetDay: ResetDay) {
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(
                dataCapResetDay = resetDay.day,
            )
        configuration.postValue(mutableDataCapConfiguration)
    }

    fun getConfiguration(): LiveData<DataCapConfiguration> = configuration

    fun toggleDataCap(enabled: Boolean) {
        mutableDataCapConfiguration =
            mutableDataCapConfiguration?.copy(
                dataCapEnabled = enabled,
            )
        configuration.postValue(mutableDataCapConfiguration)
    }

    // Caps
    val dataCap: DataCap? get() =
        configuration
            .value
            ?.dataCapValue
            ?.let { DataCap.fromValue(value = it) }

    val resetDay: ResetDay? get() = configuration.value?.let { ResetDay.fromValue(value = it.dataCapResetDay) }

    // Monthly usage
    val monthlyUsage: Long? = configuration.value?.dataCapMonthlyUsage

    // Total usage
    val totalUsage: Long? = configuration.value?.dataCapTotalUsage
}
