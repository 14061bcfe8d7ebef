/*
 * Adds each reported usage to both the monthly and total counters of the stored data cap
 * configuration.
 */
package com.calvevik.one.speed_test_runner.dataLimit

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore

class DataLimitManagerImpl(private val dataCapConfigurationStore: DataCapConfigurationStore) : DataLimitManager {
    override fun addUsage(usage: Long?) {
        val configuration = dataCapConfigurationStore.getConfiguration()
        // A null usage adds 0. For example, monthly 100 and total 500 with a usage of 20 become
        // 120 and 520.
        dataCapConfigurationStore.putConfiguration(configuration.copy(
                dataCapMonthlyUsage = configuration.dataCapMonthlyUsage + (usage ?: 0),
                dataCapTotalUsage = configuration.dataCapTotalUsage + (usage ?: 0))
        )
    }
}
