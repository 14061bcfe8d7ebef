/*
 * Loads every stored result from a repository over the application's database, then filters the
 * results by period and connection. Both load calls are suspend functions. They publish with
 * postValue, so they may run off the main thread. initData also publishes the connection names.
 */
package com.calvevik.one.charting.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import org.joda.time.DateTime

/**
 * The stored results for the charts: those of the chosen period, on all connections ("ALL") or
 * on the one named; connections lists the names to choose from.
 */
class ChartsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application must be a BaseApplication, or building this view model throws
     * ClassCastException.
     */
    private val repository = ResultRepository((application as BaseApplication).database)

    private val _data = MutableLiveData<List<ResultEntity>>()
    val data: LiveData<List<ResultEntity>> = _data

    private val _connections = MutableLiveData<List<String>>()
    val connections: LiveData<List<String>> = _connections

    suspend fun initData(period: Period, aspect: String) {
        val all = repository.loadAllResults().orEmpty()
        // Connection names come from all results, whatever the period. Null names are dropped, and
        // duplicates are removed in first-seen order.
        _connections.postValue(all.mapNotNull { it.connectionName }.distinct())
        _data.postValue(all.filterFor(period, aspect))
    }

    suspend fun refreshData(period: Period, aspect: String) {
        // Only data is refreshed; connections keeps the list from initData.
        _data.postValue(repository.loadAllResults().orEmpty().filterFor(period, aspect))
    }

    private fun List<ResultEntity>.filterFor(period: Period, aspect: String): List<ResultEntity> {
        val now = DateTime.now()
        val since = when (period) {
            // DAY starts at today's midnight, not 24 hours back. At 09:00 it covers nine hours.
            // WEEK covers 7 days, MONTH 32 days, and YEAR 12 months.
            Period.DAY -> now.withTimeAtStartOfDay()
            Period.WEEK -> now.minusDays(7)
            Period.MONTH -> now.minusDays(32)
            Period.YEAR -> now.minusMonths(12)
        }
        // isAfter is strict, so a result stamped exactly at the start is excluded. Results with a
        // null time are dropped. A time string that DateTime.parse cannot read throws and fails
        // the call.
        return filter { result ->
            (aspect == ALL || result.connectionName == aspect) &&
                result.localDatetime?.let { DateTime.parse(it).isAfter(since) } == true
        }
    }

    companion object {
        const val ALL = "ALL"
    }
}
