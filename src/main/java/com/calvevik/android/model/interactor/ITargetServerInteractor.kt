/*
 * Resolves a single test server, a scored server list or a full server list. Each lookup is a
 * suspend function, and most also have blocking compat variants that may throw
 * InterruptedException.
 */
package com.calvevik.android.model.interactor

import com.calvevik.android.model.Score
import com.calvevik.android.model.Server

interface ITargetServerInteractor {

    suspend fun resolveServer(url: String?): Server?

    suspend fun resolveServer(): Server?

    @Throws(InterruptedException::class)
    fun resolveServerAsyncCompat(): Server?

    @Throws(InterruptedException::class)
    fun resolveServerAsyncCompat(url: String?): Server?

    suspend fun resolveServerList(url: String?): List<Score>?

    @Throws(InterruptedException::class)
    fun resolveServerListAsyncCompat(url: String?): List<Score>?

    suspend fun fetchServerList(url: String?): List<Server>
}
