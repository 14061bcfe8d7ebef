/*
 * List helpers that join several lists in order, remove matching elements through an iterator, and
 * replace the first match in place.
 */
package com.calvevik.one.core.ext

fun <T> concatenate(vararg lists: List<T>): List<T> {
    return listOf(*lists).flatten()
}

/**
 * Removing through the iterator avoids Collection.removeIf, which needs API 24 on Android. Returns
 * the same list for chaining.
 */
inline fun <T> MutableList<T>.removeIfCompat(predicate: (T) -> Boolean): MutableList<T> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            iterator.remove()
        }
    }
    return this
}

/**
 * Only the first match is replaced, since the non-local return stops the scan. An empty list or no
 * match leaves the list unchanged.
 */
inline fun <T> MutableList<T>.setIf(newValue: T, condition: (T) -> Boolean) {
    forEachIndexed { index, t ->
        if (condition(t)) {
            set(index, newValue)
            return
        }
    }
}
