/*
 * Models the states a test executor reports, each fixed as running or not, so callers can check
 * activity without matching every case.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.one.core.model.state.ConnectionType

sealed class ExecutorState(val running: Boolean) {

    object STARTED : ExecutorState(true)

    object INITIALISED : ExecutorState(true)

    object PROGRESS : ExecutorState(true)

    object ALL_COMPLETE : ExecutorState(false)

    /**
     * Unlike ALL_COMPLETE, this can carry connection details.
     */
    class AllComplete(
        val connectionType: ConnectionType? = null,
        val connectionName: String? = null
    ) : ExecutorState(false)

    object CANCELLED : ExecutorState(false)

    object COMPLETE : ExecutorState(false)

    object ERROR : ExecutorState(false)
}
