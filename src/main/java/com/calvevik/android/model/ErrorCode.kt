/*
 * Lists the error codes a status check can report, each tied to an optional Android string
 * resource for its label.
 */
package com.calvevik.android.model

import com.calvevik.android.sdk.common.R

/**
 * labelResId is null for the last five entries, so callers must check for null before looking up
 * the text.
 */
enum class ErrorCode(val labelResId: Int?) {
        TT_AGENT_TIMED_OUT(R.string.agent_timed_out),
        TT_UNRECOGNISED_UNIT(R.string.error_unrecognised_unit),
        TT_NOT_COMPATIBLE(R.string.error_not_compatible),
        TT_NO_AVAILABLE_TESTS(R.string.error_no_available_tests),
        TT_NOT_READY(R.string.error_not_ready),
        TT_UNREACHABLE(R.string.error_unreachable),
        TT_UNKNOWN(R.string.error_unknown),
        TT_UNREGISTERED(R.string.error_unregistered),
        TT_INTERNAL(R.string.error_internal),
        TT_BUSY(R.string.error_busy),
        TT_ACCESS_DENIED(R.string.error_access_denied),
        /**
         * From here to the end, no entry has a label resource.
         */
        TT_NOT_TRIGGERABLE(null),
        TT_UNIT_DOES_NOT_EXIST(null),
        TT_PANEL_NOT_LAMP_CONTROLLED(null),
        TT_NON_COMPATIBLE_PANEL(null),
        TT_TARGET_AT_CAPACITY(null)
}
