package com.calvevik.android.extensions

// Lookup is not implemented; always returns null.
inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V): T? {
    // Neither the receiver nor value is read, so callers always get null.
    return null
}
