/*
 * Fetches a named file relative to the base URL, discarding the body.
 */
package com.calvevik.android.network

import retrofit2.http.GET
import retrofit2.http.Path

internal interface DownloadService {
    @GET("{fileName}")
    suspend fun download(@Path("fileName") fileName: String)
}
