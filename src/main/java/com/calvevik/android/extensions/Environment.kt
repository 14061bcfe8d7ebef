package com.calvevik.android.extensions

import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.EnvironmentDelta
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Each value that differs between this environment and the later one, named by its JSON path
 * (for example "telephony.cellular_technology"), with its value before and after.
 */
fun Environment.diff(later: Environment): List<EnvironmentDelta> {
    val before = flatten(this)
    val after = flatten(later)
    return (before.keys + after.keys).filter { before[it] != after[it] }
        .map { EnvironmentDelta(it, before[it], after[it]) }
}

private fun flatten(environment: Environment): Map<String, String?> {
    val values = linkedMapOf<String, String?>()
    fun walk(path: String, element: JsonElement) {
        when {
            element.isJsonObject -> element.asJsonObject.entrySet()
                .forEach { (key, value) -> walk(if (path.isEmpty()) key else "$path.$key", value) }
            element.isJsonPrimitive -> values[path] = element.asString
            element.isJsonArray -> values[path] = element.toString()
        }
    }
    walk("", Gson().toJsonTree(environment))
    return values
}
