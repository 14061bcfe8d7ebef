/*
 * Builds the UI menu from the JSON list stored under the remote config key menu_items. Each remote
 * item is mapped to its UI model, and the order is kept.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.ext.serialiseJsonList
import com.calvevik.one.presentation.main2.activity.domain.model.RemoteMenuItem
import com.calvevik.one.presentation.main2.activity.domain.model.UiMenuItem
import com.calvevik.one.presentation.main2.activity.domain.model.toUiModel
import io.reactivex.Single
import logging.Logger

class GetMenuItemsUseCase(
    private val remoteConfig: FirebaseRemoteConfig,
) {

    private fun remoteMenuItemsConfig(): List<RemoteMenuItem> =
        remoteConfig
            .getString("menu_items")
            .serialiseJsonList(RemoteMenuItem::class.java)
            .toMutableList()

    operator fun invoke(): Single<List<UiMenuItem>> =
        Single.fromCallable { remoteMenuItemsConfig() }
            .map { items ->
                items.map { item -> item.toUiModel() }
            }
            .doOnError { Logger.logThrowable(it) }
}
