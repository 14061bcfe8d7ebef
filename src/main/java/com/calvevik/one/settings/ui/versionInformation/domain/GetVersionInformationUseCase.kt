/*
 * Builds the rows of the version information screen and hands them out as a Single list of
 * RecyclerItem values. Each row pairs a title resource with text from the version_placeholder
 * format string, filled with the application version read from the SDK's device state or with a
 * fixed version literal.
 */
package com.calvevik.one.settings.ui.versionInformation.domain

import android.content.Context

import com.calvevik.android.SKSdk
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi

import io.reactivex.Single

class GetVersionInformationUseCase(
    private val sdk: SKSdk,
    private val context: Context
) {

    private fun buildVersionInformationList(): List<RecyclerItem> {
        val list = mutableListOf<RecyclerItem>()
        list.add(
            ValueUi(
                title = R.string.app_version,
                value = String.format(
                    context.getString(R.string.version_placeholder),
                    sdk.deviceState.applicationVersion
                )
            )
        )
        list.add(
            ValueUi(
                title = R.string.calvevik_sdk,
                value = String.format(context.getString(R.string.version_placeholder), "2.3.22")
            )
        )
        return list
    }

    operator fun invoke():Single<List<RecyclerItem>> {
        // The list is built eagerly when invoke runs, not when the Single is subscribed to.
        return Single.just(buildVersionInformationList())
    }
}
