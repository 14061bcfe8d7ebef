/*
 * first throws NoSuchElementException when no SKSchemaVersion value equals the Long after toInt.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.model.SKSchemaVersion

fun Long.toSchemaVersion(): SKSchemaVersion = SKSchemaVersion.values().first { it.value == toInt() }
