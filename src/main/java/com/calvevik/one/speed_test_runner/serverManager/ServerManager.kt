/*
 * Contract for resolving a host server from an optional server-list URL, which may yield null.
 */
package com.calvevik.one.speed_test_runner.serverManager

import com.calvevik.android.network.server.Server

interface ServerManager {
    fun getHost(serverListUrl: String?): Server?
}
