/*
 * Maps a model Server to a network Server, copying its five fields unchanged.
 */
package com.calvevik.android.network.server

fun com.calvevik.android.model.Server.toServer(): Server = com.calvevik.android.network.server.Server(
    distance = distance,
    hostname = hostname,
    latitude = latitude,
    location = location,
    longitude = longitude
)
