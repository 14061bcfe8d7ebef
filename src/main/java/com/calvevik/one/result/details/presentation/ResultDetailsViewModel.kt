package com.calvevik.one.result.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

/**
 * Loads one stored V1 result, and reads from remote config whether sharing is offered and whether
 * the server distance is shown.
 */
class ResultDetailsViewModel(
    private val remoteConfig: FirebaseRemoteConfig,
    private val repository: ResultRepository
) : BaseViewModel() {

    private val _resultEntity = MutableLiveData<ResultEntity>()
    val resultEntity: LiveData<ResultEntity> get() = _resultEntity

    private val _sharingFeatureStatus = MutableLiveData<Boolean>()
    val sharingFeatureStatus: LiveData<Boolean> get() = _sharingFeatureStatus

    private val _displayServerDistance = MutableLiveData<Boolean>()
    val displayServerDistance: LiveData<Boolean> get() = _displayServerDistance

    fun initialise() {
        _sharingFeatureStatus.value = remoteConfig.getBoolean("include_social_sharing")
        _displayServerDistance.value = remoteConfig.getBoolean("display_server_distance")
    }

    /** An id with no stored row posts nothing. */
    fun loadResult(id: Long) {
        launch {
            repository.loadResult(id)?.let { _resultEntity.value = it }
        }
    }
}
