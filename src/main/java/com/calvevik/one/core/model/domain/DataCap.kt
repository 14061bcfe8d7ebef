package com.calvevik.one.core.model.domain

import androidx.annotation.StringRes
import com.calvevik.one.core.R

/**
 * A monthly mobile-data limit for tests, in bytes (decimal units). Restricted allows none and
 * unlimited is never reached.
 */
enum class DataCap(val capValue: Long, @StringRes val labelResourceId: Int) {
    CAP_RESTRICTED(0L, R.string.data_cap_restricted),
    CAP_100MB(100_000_000L, R.string.data_cap_100mb),
    CAP_200MB(200_000_000L, R.string.data_cap_200mb),
    CAP_500MB(500_000_000L, R.string.data_cap_500mb),
    CAP_1GB(1_000_000_000L, R.string.data_cap_1gb),
    CAP_5GB(5_000_000_000L, R.string.data_cap_5gb),
    CAP_10GB(10_000_000_000L, R.string.data_cap_10gb),
    CAP_UNLIMITED(Long.MAX_VALUE, R.string.data_cap_unlimited);

    companion object {
        /**
         * The cap with this byte value; a value that is no cap's counts as unlimited.
         */
        fun fromValue(value: Long): DataCap = values().firstOrNull { it.capValue == value } ?: CAP_UNLIMITED
    }
}
