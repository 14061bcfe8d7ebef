/*
 * Loads the native engine libraries (stubs/engines) for tests and the start command. Robolectric
 * turns the SDK's own System.loadLibrary calls into no-ops, so this loads each library found on
 * java.library.path into the caller's class loader (Robolectric's sandbox, where the interactors
 * live). A JVM binds a library file to one class loader, so each sandbox loads its own copy.
 */
package com.calvevik.engines

import java.io.File

object NativeEngines {
    private var loaded = false

    /** Loads the libraries once per class loader (this object is one per sandbox). */
    @JvmStatic
    @Synchronized
    fun load() {
        if (loaded) return
        loaded = true
        val directory = System.getProperty("java.library.path").split(File.pathSeparator).map(::File)
        for (name in listOf("http", "performance", "webget", "youtube")) {
            val library = directory.map { File(it, System.mapLibraryName("calvevik-native-lib-$name")) }.firstOrNull { it.exists() } ?: continue
            val copy = File.createTempFile("calvevik-native-lib-$name", ".so").apply { deleteOnExit() }
            library.copyTo(copy, overwrite = true)
            System.load(copy.path)
        }
    }
}
