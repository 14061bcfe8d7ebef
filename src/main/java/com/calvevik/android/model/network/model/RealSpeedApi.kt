/*
 * Host templates containing the {region} token that ClientBuilderImpl replaces. The TT entry has
 * no scheme and no trailing slash.
 */
package com.calvevik.android.model.network.model

internal enum class RealSpeedApi(val url: String) {
    REALSPEED("https://api.{region}.measure.example/"),
    REALSPEED_V4("https://api-v4.{region}.measure.example/"),
    REALSPEED_V6("https://api-v6.{region}.measure.example/"),
    REALSPEED_TT("trace.{region}.measure.example")
}
