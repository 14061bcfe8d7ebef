/*
 * Picks the lowest-latency server for a URL. It resolves the server list from the repository,
 * rejects the list if any hostname is invalid, and takes the analyser's first result. The
 * suspending form does this work. The two callback forms launch it on the dispatcher and pass the
 * server, or null, to a lambda or a Java-style interface.
 */
package com.calvevik.android.network.server

import android.content.Context
import com.calvevik.android.util.InvalidHostnameException
import com.calvevik.android.util.isHostnameValid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ServerSelection(
    context: Context,
    private val serverAnalyser: IServerAnalyser = IServerAnalyser.newInstance(),
    private val targetServersRepository: ITargetServerRepository = ITargetServerRepository.newInstance(
        context
    ),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IServerSelection {

    /**
     * Swallows exceptions from the launched coroutines, so on failure, such as an invalid
     * hostname, the callback is never called.
     */
    private val callbackExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override suspend fun serverSelection(url: String): Server? {
        val servers = targetServersRepository.resolveServerList(url)

        // Throws on the first invalid hostname, before any ping starts.
        servers
            .filterNot { isHostnameValid(it.hostname) }
            .forEach { server ->
                throw InvalidHostnameException(server.hostname)
            }

        return coroutineScope {
            // Results are sorted by ascending ping, so the first is the fastest. The value is null
            // when the list is empty or no server gave a latency.
            serverAnalyser.analyseServers(servers).firstOrNull()?.server
        }
    }

    override fun serverSelection(url: String, callback: (Server?) -> Unit) {
        CoroutineScope(dispatcher + callbackExceptionHandler).launch {
            val server = serverSelection(url)
            callback(server)
        }
    }

    override fun serverSelection(url: String, callback: ServerSelectionCallbackJDK7) {
        CoroutineScope(dispatcher + callbackExceptionHandler).launch {
            val server = serverSelection(url)
            callback.onNewServer(server)
        }
    }
}
