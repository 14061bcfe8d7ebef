/*
 * Maps a BrowsingResult to a WebBrowsingResult, truncating timings and byte counts to Int.
 */
package com.calvevik.android.extension

import com.calvevik.android.model.BrowsingResult
import com.calvevik.android.model.domain.WebBrowsingResult

fun BrowsingResult.map(): WebBrowsingResult {
    // Success becomes the pair 1, 0 and failure becomes 0, 1.
    return WebBrowsingResult(localDateTime, utcDateTime, hostAddress, if (success) 1 else 0, if (!success) 1 else 0,
        (testDuration * 1e6).toInt() /* Convert seconds into microseconds. */, timeToConnect.toInt(), timeToFirstByte.toInt(), timeToLoadPage.toInt(), bytesTransferred.toInt())
}
