package com.calvevik.one.core.ext

import com.calvevik.one.core.R
import com.calvevik.one.core.model.state.ConnectionType

/**
 * The icon of a connection: Wi-Fi, or the network icon for every other kind.
 */
fun ConnectionType?.iconResId(): Int = when (this) {
    ConnectionType.WIFI, ConnectionType.WIFI2 -> R.drawable.ic_wifi
    else -> R.drawable.ic_network_check
}
