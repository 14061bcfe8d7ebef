/*
 * Chooses one target server, or a ranked list of them, from candidates that come from a bundled
 * JSON asset or from a URL fetched through the API client. Each candidate is pinged in turn with
 * the system ping binary, its output is parsed into a Score, and servers are ranked by the
 * smallest round-trip time. When no ping yields a round-trip line, servers are ranked by their
 * distance field instead. Network failures become empty lists rather than exceptions. The
 * non-suspend wrappers let callers outside coroutines run the same flow by blocking their thread.
 */
package com.calvevik.android.model.interactor.impl

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvevik.android.extensions.firstDouble
import com.calvevik.android.extensions.firstInt
import com.calvevik.android.model.PacketInfo
import com.calvevik.android.model.RoundTripTime
import com.calvevik.android.model.Score
import com.calvevik.android.model.Server
import com.calvevik.android.model.interactor.ITargetServerInteractor
import com.calvevik.android.network.client.ApiClient
import java.net.UnknownHostException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TargetServerInteractor(
    private val context: Context,
    private val client: ApiClient
) : ITargetServerInteractor {

    companion object {
        val TAG: String = TargetServerInteractor::class.java.getSimpleName()
    }

    /**
     * Uses the servers.json asset, so it needs no URL.
     */
    override suspend fun resolveServer(): Server? {
        val list = loadFromFile(context)
        return processServer(list)
    }

    override suspend fun resolveServer(
        url: String?
    ): Server? {
        val list = fetchServerList(url)
        return processServer(list)
    }

    override suspend fun resolveServerList(
        url: String?
    ): List<Score> {
        val list = fetchServerList(url)
        return processServerList(list)
    }

    /**
     * A null or empty URL returns an empty list without calling the network, so resolveServer(url)
     * then returns null.
     */
    override suspend fun fetchServerList(
        url: String?
    ): List<Server> {
        if (!url.isNullOrEmpty()) {
            return loadFromNetwork(url)
        }

        return emptyList()
    }

    /**
     * async followed at once by await only moves the read to the IO dispatcher; the caller
     * suspends until it finishes. Nothing here catches a missing asset, so that exception reaches
     * the caller. An empty file gives an empty list.
     */
    private suspend fun loadFromFile(context: Context) =
        GlobalScope.async(Dispatchers.IO) {
            val string =
                context.assets.open("servers.json").bufferedReader(Charset.forName("UTF-8")).use { it.readText() }
            if (!string.isNullOrEmpty()) {
                val listType = object : TypeToken<List<Server>>() {}.type
                Gson().fromJson<List<Server>>(string, listType) as List<Server>
            } else {
                emptyList<Server>()
            }
        }.await()

    private suspend fun loadFromNetwork(
        url: String
    ): List<Server> {
        // Every exception is swallowed, and a null or unsuccessful response also ends in the empty
        // list below, so an unreachable host looks the same as an empty server list.
        try {
            val response = client.service.loadServerListAsync(url)
            if (response != null) {
                if (response.isSuccessful) {
                    return response.body() ?: emptyList()
                }
            }
        } catch (e: Exception) {
            if (e is UnknownHostException || e is java.net.SocketTimeoutException) {
                e.message
            }
        }

        return emptyList()
    }

    private suspend fun processServer(
        servers: List<Server>
    ): Server? {
        if (servers.isEmpty()) {
            return null
        }
        // A single candidate is returned without pinging it.
        if (servers.size == 1) {
            return servers[0]
        }

        // map runs each suspending ping one after another, so total time grows with the number of
        // servers. Example: A with min 12.0, B with min 8.5 and C with no rtt line; C is filtered
        // out and B is returned.
        val fetchResults = servers.map { pingHost(it) }
        val scores = fetchResults.mapNotNull { analyse(it) }
        val bestServers = scores
            .filter { it.roundTripTime != null }
            .sortedBy { it.roundTripTime!!.min }

        return if (bestServers.isNotEmpty()) {
            bestServers.first().server
        } else {
            // Servers with a null distance are ignored here, so the result can still be null.
            selectByDistance(servers)
        }
    }

    /**
     * Unlike processServer, this still pings a single server.
     */
    private suspend fun processServerList(
        servers: List<Server>
    ): List<Score> {
        if (servers.isEmpty()) {
            return emptyList()
        }

        val fetchResults = servers.map { pingHost(it) }
        val scores = fetchResults.mapNotNull { analyse(it) }
        val bestServers = scores
            .filter { it.roundTripTime != null }
            .sortedBy { it.roundTripTime!!.min }

        return if (bestServers.isNotEmpty()) {
            bestServers
        } else {
            // These fallback scores hold only the server, with no packet or round-trip data.
            sortByDistance(servers)
        }
    }

    private fun selectByDistance(
        servers: List<Server>
    ): Server? {
        return servers
            .filter { it.distance != null }
            .minByOrNull { it.distance!! }
    }

    private fun sortByDistance(
        servers: List<Server>
    ): List<Score> {
        return servers
            .filter { it.distance != null }
            .sortedBy { it.distance!! }
            .map { Score(server = it) }
    }

    /**
     * runBlocking blocks the calling thread until the whole ping and parse flow has finished.
     */
    @Throws(InterruptedException::class)
    override fun resolveServerAsyncCompat(): Server? {
        return runBlocking(Dispatchers.IO) {
            resolveServer()
        }
    }

    @Throws(InterruptedException::class)
    override fun resolveServerListAsyncCompat(url: String?): List<Score> {
        return runBlocking(Dispatchers.IO) {
            resolveServerList(url)
        }
    }

    @Throws(InterruptedException::class)
    override fun resolveServerAsyncCompat(url: String?): Server? {
        return runBlocking(Dispatchers.IO) {
            resolveServer(url)
        }
    }

    // Runs the system ping binary against the host and returns its output lines.
    private suspend fun pingHost(server: Server): Pair<Server, List<String>?> {
        return withContext(Dispatchers.IO) {
            // If the process cannot start, the empty line list gives a Score with no round-trip
            // time, which the callers filter out.
            val process = try {
                ProcessBuilder().command("/system/bin/ping", "-i 0.2", "-w 1", server.hostname)
                    .redirectErrorStream(true)
                    .start()
            } catch (e: Exception) {
                return@withContext server to emptyList()
            }
            try {
                // stderr is merged into stdout, so error text also shows up as lines. readLines
                // returns only when ping closes its output, and finally destroys the process on
                // every path.
                val output =
                    process?.inputStream?.bufferedReader()?.readLines()
                server.to(output)
            } catch (e: Exception) {
                server.to(emptyList())
            } finally {
                process?.destroy()
            }
        }
    }

    // Parses the packet summary and rtt lines of the ping output into a score.
    private fun analyse(
        resultPair: Pair<Server, List<String>?>
    ): Score? {
        val server = resultPair.first
        val lines = resultPair.second
        var score = Score(server = server)
        if (lines != null) {
            try {
                for (str in lines) {
                    // The summary line is split on commas. With four parts the fields are read
                    // from indexes 0, 1, 2 and 3. With five parts the field at index 2 is skipped.
                    // Any other count makes the whole result null, and mapNotNull in the callers
                    // then drops this server.
                    if (str.contains("packets transmitted")) {
                        val parts = str.split(",")

                        when (parts.size) {
                            4 -> score = score.copy(
                                packetInfo = PacketInfo(
                                    parts[0].firstInt(),
                                    parts[1].firstInt(),
                                    parts[2].firstDouble(),
                                    parts[3].firstInt()
                                )
                            )
                            5 -> score = score.copy(
                                packetInfo = PacketInfo(
                                    parts[0].firstInt(),
                                    parts[1].firstInt(),
                                    parts[3].firstDouble(),
                                    parts[4].firstInt()
                                )
                            )
                            else -> {
                                return null
                            }
                        }
                    }
                    // Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" becomes
                    // "10.1/12.3/15.0/1.2 ms" after the "=". Cutting at the first space and
                    // splitting on "/" gives four numbers. If there is no space, indexOf returns
                    // -1 and substring throws, which the catch below turns into null.
                    if (str.contains("rtt")) {
                        val temp = str.substring(str.indexOf("=") + 1, str.length).trim()
                        val elements =
                            temp.substring(0, temp.indexOf(" ")).trim().split("/")
                        if (elements.size == 4) {
                            score = score.copy(
                                roundTripTime = RoundTripTime(
                                    elements[0].toDouble(),
                                    elements[1].toDouble(),
                                    elements[2].toDouble(),
                                    elements[3].toDouble()
                                )
                            )
                        } else {
                            return null
                        }
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }

        return score
    }
}
