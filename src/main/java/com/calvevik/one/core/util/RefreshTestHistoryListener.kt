/*
 * Lets a component ask its host to reload the test history.
 */
package com.calvevik.one.core.util

interface RefreshTestHistoryListener {
    fun onRequestTestHistoryRefresh()
}
