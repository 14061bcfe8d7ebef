/*
 * Creates the data cap view model for ViewModelProvider, seeded with the stored configuration,
 * which may be null. modelClass is not checked, so every request gets a DataCapViewModel.
 */
package com.calvevik.one.datacap.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.datacap.presentation.DataCapViewModel

class DataCapViewModelFactory(
    private val dataCapConfiguration: DataCapConfiguration?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DataCapViewModel(
            dataCapConfiguration = dataCapConfiguration,
        ) as T
    }
}
