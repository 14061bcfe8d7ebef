/*
 * Pings every server concurrently and returns those that produced a latency, fastest first.
 * analyseServers asks the strategy for a ping type once, and analyse then creates a dispatcher
 * with the server count, starts one async ping per server and closes the dispatcher afterwards.
 */
package com.calvevik.android.network.server

import com.calvevik.android.util.IDispatcherFactory
import com.calvevik.network.ping.PingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import pingstats.PingStatistics
import java.io.Closeable

class ServerAnalyser(
    private val dispatcherFactory: IDispatcherFactory = IDispatcherFactory.instance,
    private val pingStrategy: IPingStrategy = IPingStrategy.instance()
) : IServerAnalyser {
    val tag = ServerAnalyser::class.simpleName

    private suspend fun analyse(pingType: PingType, servers: List<Server>): List<ServerPing> {
        val dispatcher = dispatcherFactory.newDispatcher(servers.size)

        // The finally closes the dispatcher if it is Closeable, even when a ping throws and
        // awaitAll rethrows.
        try {
            return servers
                .map { server ->
                    val pinger = pingType.createPinger()
                    CoroutineScope(dispatcher).async {
                        val pingResult = pinger.ping(server.hostname)
                        val analysis = PingStatistics.from(pingResult)
                        // A null latency yields null, which filterNotNull drops; pings of 40.0 and
                        // 12.5 come back ordered 12.5, 40.0.
                        analysis.latency()?.let { ServerPing(server, it) }
                    }
                }
                .awaitAll()
                .filterNotNull()
                .sortedBy { it.ping }
        } finally {
            (dispatcher as? Closeable)?.close()
        }
    }

    override suspend fun analyseServers(servers: List<Server>): List<ServerPing> {
        // Returns before a strategy is chosen or a dispatcher is created.
        if (servers.isEmpty()) {
            return emptyList()
        }
        val pingType = pingStrategy.determinePingStrategy()
        return analyse(pingType, servers)
    }
}
