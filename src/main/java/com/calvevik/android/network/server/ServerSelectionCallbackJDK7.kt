/*
 * Lets Java callers receive the selected server, or null when none was found.
 */
package com.calvevik.android.network.server

interface ServerSelectionCallbackJDK7 {
    fun onNewServer(server: Server?)
}
