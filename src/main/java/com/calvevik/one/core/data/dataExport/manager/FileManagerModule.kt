/*
 * Dagger binding that supplies FileManagerImpl wherever FileManager is injected.
 */
package com.calvevik.one.core.data.dataExport.manager

import dagger.Binds
import dagger.Module

@Module
internal abstract class FileManagerModule {
    @Binds
    internal abstract fun bindFileManager(fileManagerImpl: FileManagerImpl): FileManager
}
