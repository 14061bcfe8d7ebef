/*
 * Contract for a suspending status check that reports OK or ERROR to a listener, with an optional
 * error code and actions.
 */
package com.calvevik.android.model

import com.calvevik.android.model.domain.Action

interface IStatusCheck {
        enum class Status { STATUS_OK, STATUS_ERROR }

        interface Listener {
                fun status(status: Status, code: ErrorCode? = null, actions:List<Action>? = null)
        }

        suspend fun checkStatus(listener: Listener)
}
