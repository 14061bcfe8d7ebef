/*
 * Supplies ViewModelProvider with a ResultDetailsViewModel built from the remote config and result
 * repository given to this factory.
 */
package com.calvevik.one.result.details.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.result.details.presentation.ResultDetailsViewModel

class ResultDetailsViewModelFactory(private val remoteConfig: FirebaseRemoteConfig,
                                    private val repository: ResultRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request through this factory gets a
        // ResultDetailsViewModel under an unchecked cast.
        return ResultDetailsViewModel(remoteConfig, repository) as T
    }
}
