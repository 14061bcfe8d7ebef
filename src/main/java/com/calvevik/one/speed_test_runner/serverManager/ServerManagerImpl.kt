/*
 * Resolves a server by passing the URL to the library's server selection, turning its suspending
 * call into a blocking one.
 */
package com.calvevik.one.speed_test_runner.serverManager

import android.content.Context
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import kotlinx.coroutines.runBlocking

class ServerManagerImpl(private val context: Context) : ServerManager {

    private suspend fun fetchServer(serverListUrl: String?): Server? {
        // A selection instance is built on every call, even when the URL is null.
        val serverSelection = IServerSelection.newInstance(context)
        // A null URL returns null without querying any server list.
        return serverListUrl?.let {
            serverSelection.serverSelection(it)
        }
    }

    override fun getHost(serverListUrl: String?): Server? {
        // runBlocking holds the calling thread until the suspending selection finishes.
        return runBlocking {
            fetchServer(serverListUrl)
        }
    }
}
