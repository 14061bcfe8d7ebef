package com.calvevik.android.extensions

import com.google.gson.Gson

/**
 * Converts the object into a JSON string.
 */
fun Any?.toJson(): String {
    // Creates a new Gson on each call, and null serialises to "null".
    return Gson().toJson(this)
}
