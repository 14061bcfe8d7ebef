/*
 * Declares a suspend call that pairs servers with pings. newInstance makes a new ServerAnalyser.
 */
package com.calvevik.android.network.server

interface IServerAnalyser {
    suspend fun analyseServers(servers: List<Server>): List<ServerPing>

    companion object {
        fun newInstance(): IServerAnalyser = ServerAnalyser()
    }
}
