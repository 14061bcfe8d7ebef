/*
 * loadData keeps only results that pass isValid and shows all of them. Each filter then matches
 * result ids against the chosen marker items' testIds, always searching data again, so a new tap
 * starts from every located result, not from the previous filter.
 */
package com.calvevik.one.maps.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.toListItems
import com.google.maps.android.clustering.Cluster

/**
 * The stored results for the map: data holds those with a location, filtered the list under the
 * map (all of them, then those of the marker or cluster last tapped).
 */
class MapsViewModel(private val repository: ResultRepository) : BaseViewModel() {

    private val _data = MutableLiveData<List<ResultEntity>>()
    val data: LiveData<List<ResultEntity>> = _data

    private val _filtered = MutableLiveData<List<IListItem>>()
    val filtered: LiveData<List<IListItem>> = _filtered

    suspend fun loadData() {
        // A null result from the repository counts as an empty list.
        val results = repository.loadAllResults().orEmpty().filter { it.isValid() }
        _data.value = results
        _filtered.value = results.toListItems()
    }

    fun filterForSingleItem(item: ResultMarkerItem, markerItems: List<ResultMarkerItem>) =
        filterFor(markerItems.filter { it == item })

    fun filterForList(cluster: Cluster<ResultMarkerItem>, markerItems: List<ResultMarkerItem>) =
        filterFor(markerItems.filter { it in cluster.items })

    /**
     * Ids go into a set so each lookup takes constant time. Before loadData has posted, data is
     * empty, and so is the filtered list.
     */
    private fun filterFor(markerItems: List<ResultMarkerItem>) {
        val ids = markerItems.map { it.testId }.toSet()
        _filtered.value = _data.value.orEmpty().filter { it.id in ids }.toListItems()
    }
}
