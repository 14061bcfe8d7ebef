/*
 * Base for list items whose equality and hash depend only on identifier; a null identifier hashes
 * to 0.
 */
package com.calvevik.one.core.base

abstract class RecyclerItem {

    abstract val identifier: Any?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecyclerItem) return false
        return identifier == other.identifier
    }

    override fun hashCode(): Int {
        return identifier?.hashCode() ?: 0
    }
}
