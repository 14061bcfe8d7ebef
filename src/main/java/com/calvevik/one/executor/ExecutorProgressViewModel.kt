/*
 * Exposes the injected network status flow to the UI as LiveData, which collects the flow only
 * while observers are active.
 */
package com.calvevik.one.executor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.calvevik.one.core.network.INetworkStatus

class ExecutorProgressViewModel(
    private val networkStatus: INetworkStatus
) : ViewModel() {

    val status: LiveData<String> = networkStatus.networkStatus.asLiveData()
}
