/*
 * Loads licences on the IO dispatcher, sorts them by name and posts them to read-only LiveData.
 * With a null repository the safe calls skip loading and sorting, so null is posted.
 */
package com.calvevik.one.licences.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenceViewModel(private val licenceRepository: LicenceRepository?) : BaseViewModel() {
    private val _licences = MutableLiveData<List<Licence>>()
    val licences: LiveData<List<Licence>>
        get() = _licences

    suspend fun loadLicences() {
        _licences.postValue(withContext(Dispatchers.IO) { licenceRepository?.loadLicences() }?.sortedBy { licence -> licence.name })
    }
}
