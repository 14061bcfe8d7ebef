package com.calvevik.android.model.discovery.local

// Builds an mDNS query packet whose first name label ends with the given token.
fun buildUDPPacket(token: String): ByteArray {
    // The length byte 0x24 (36) covers the 24 fixed bytes plus the token, so the token must be
    // exactly 12 bytes. toByteArray uses UTF-8, so non-ASCII characters take more than one byte
    // each.
    return byteArrayOf(
        0, 0,
        0, 0,
        0, 1,
        0, 0,
        0, 0,
        0, 0,
        0x24, // label length
        0x65,
        0x39,
        0x66,
        0x37,
        0x66,
        0x31,
        0x36,
        0x33,
        0x2d,
        0x34,
        0x63,
        0x33,
        0x65,
        0x2d,
        0x34,
        0x37,
        0x30,
        0x65,
        0x2d,
        0x62,
        0x35,
        0x38,
        0x33,
        0x2d
    ) + token.toByteArray() + byteArrayOf(
        0x5,
        0x6c,
        0x6f,
        0x63,
        0x61,
        0x6c,
        0x0,
        0x0,
        0x1,
        0x0,
        0x1
    )
}
