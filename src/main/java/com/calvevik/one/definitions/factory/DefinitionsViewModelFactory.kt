package com.calvevik.one.definitions.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.definitions.presentation.DefinitionsViewModel

/**
 * [DefinitionsViewModel] factory.
 *
 * Input
 * @param remoteConfig: [FirebaseRemoteConfig] containig the test_schedule
 * @param gson: [Gson]
 * Output
 *  @return a valid [ViewModel] provider [ViewModelProvider.Factory] of type [DefinitionsViewModel]
 */
@Suppress("UNCHECKED_CAST")
internal class DefinitionsViewModelFactory(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val gson: Gson?
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this always builds a DefinitionsViewModel; asking this factory for
     * any other ViewModel type fails with ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DefinitionsViewModel(remoteConfig, gson) as T
}
