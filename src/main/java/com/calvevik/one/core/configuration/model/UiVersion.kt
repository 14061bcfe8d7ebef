/*
 * Maps each UI version constant to its integer value.
 */
package com.calvevik.one.core.configuration.model

internal enum class UiVersion(val value: Int) {
    V1(1),
    V2(2)
}
