/*
 * Builds the maps screen's view model around the given repository.
 */
package com.calvevik.one.maps.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.maps.presentation.MapsViewModel

/**
 * Callers must ask for MapsViewModel or a supertype, since create casts to T unchecked.
 */
class MapsViewModelFactory(private val repository: ResultRepository) : ViewModelProvider.Factory {
    /**
     * Always builds a MapsViewModel whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MapsViewModel(repository) as T
}
