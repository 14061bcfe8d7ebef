package com.calvevik.one.settings.ui.licences.domain

import android.content.Context
import com.calvevik.android.SKSdk
import com.calvevik.one.licences.model.domain.Licence
import com.calvevik.one.licences.model.repository.LicenceRepository
import com.google.gson.Gson
import io.reactivex.Single

/**
 * The licences of the libraries the app uses, from the app's assets (the Huawei list on Huawei
 * devices).
 */
class GetLicencesUseCase(
    private val sdk: SKSdk,
    private val context: Context
) {
    operator fun invoke(): Single<List<Licence>> =
        Single.fromCallable { LicenceRepository(context, Gson(), sdk.deviceState).loadLicences() }
}
