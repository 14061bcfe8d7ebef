/*
 * Copies the list into an ArrayList and applies setIf with an identifier-match predicate, leaving
 * the receiver unchanged; a null receiver returns null.
 */
@file:JvmName("RecyclerItemKt")

package com.calvevik.one.core.base

import com.calvevik.one.core.ext.setIf

fun List<RecyclerItem>?.updateItem(item: RecyclerItem): List<RecyclerItem>? {
    val list = this?.let { ArrayList(it) }
    list?.setIf(item) { it.identifier == item.identifier }
    return list
}
