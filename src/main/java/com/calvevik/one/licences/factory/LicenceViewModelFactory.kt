/*
 * Creates a LicenceViewModel around the given repository for every request. It ignores modelClass
 * and casts without checking, so callers should request only LicenceViewModel.
 */
package com.calvevik.one.licences.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.licences.model.repository.LicenceRepository
import com.calvevik.one.licences.presentation.LicenceViewModel

class LicenceViewModelFactory(private val licenceRepository: LicenceRepository?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LicenceViewModel(licenceRepository) as T
}
