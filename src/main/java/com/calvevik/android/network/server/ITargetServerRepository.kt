/*
 * Declares a suspend lookup of the server list behind a URL. newInstance wires
 * TargetServerRepository to a TargetServerInteractor over the context and a new ApiClient.
 */
package com.calvevik.android.network.server

import android.content.Context
import com.calvevik.android.model.interactor.impl.TargetServerInteractor
import com.calvevik.android.network.client.ApiClient

interface ITargetServerRepository {
    suspend fun resolveServerList(url: String): List<Server>

    companion object {
        fun newInstance(context: Context): ITargetServerRepository =
            TargetServerRepository(TargetServerInteractor(context, ApiClient()))
    }
}
