/*
 * Supplies SharingViewModel to ViewModelProvider and passes along the remote config instance,
 * which may be null.
 */
package com.calvevik.one.sharing.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.sharing.presentation.SharingViewModel

class SharingViewModelFactory constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?
) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so whatever class is requested, a SharingViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SharingViewModel(firebaseRemoteConfig) as T
}
