/*
 * Runs discovery by starting the discovery client, answering the token it reports with a UDP
 * query, and collecting the unit ids it reports until the client completes. The completion
 * callback is registered before start, so any completion, including a failure, delivers the units
 * collected so far.
 */
package com.calvevik.android.model.discovery.local

import logging.Logger
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.errorreporter.ErrorLog
import com.calvevik.errorreporter.ErrorReporter
import com.calvevik.errorreporter.LocalErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the logic for performing the local discovery protocol via a [LocalDiscoveryClient].
 */
class LocalDiscoveryImpl(
    private val localDiscoveryClient: LocalDiscoveryClient,
    private val udpClient: UDPClient,
    private val errorReporter: ErrorReporter = LocalErrorReporter(),
    private val localStore: LocalStore,
) :
    LocalDiscovery {
    override fun run(onUnits: (List<String>) -> Unit) {
        val units = mutableListOf<String>()

        val scope = GlobalScope

        // A non-null error is reported first, but the collected units are still passed to onUnits
        // either way.
        localDiscoveryClient.registerCompletionCallback {
            it?.let {
                errorReporter.recordError(ErrorLog(Exception(it), tag = null))
            }
            // A copy is handed over, so later additions cannot change the list the caller
            // received.
            onUnits(synchronized(units) { units.toList() })
        }

        localDiscoveryClient.start(
            { token ->
                scope.launch(Dispatchers.IO) {
                    val udpPacket = buildUDPPacket(token = token)
                    udpClient.send(udpPacket)
                    // Waits one second after sending so that replies can arrive before the client
                    // is stopped and completion fires.
                    delay(1000)
                    localDiscoveryClient.stop()
                }
            },
            {
                Logger.debug("run: adding unit $it")
                // Locked because the completion callback reads this list and may run on another
                // thread.
                synchronized(units) { units.add(it) }
            },
            {
                // Each reported region overwrites the previous value stored under "region".
                localStore.set("region", it)
            }
        )
    }
}
