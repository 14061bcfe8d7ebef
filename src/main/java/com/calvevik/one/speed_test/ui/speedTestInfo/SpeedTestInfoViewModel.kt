/*
 * Marks in the shared speed-test state store that the user has seen the info screen.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore

class SpeedTestInfoViewModel(private val store: SpeedTestStateStore) : BaseViewModel() {

    fun setHasSeenInfo() {
        store.putHasSeenInfo(true)
    }
}
