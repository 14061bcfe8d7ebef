/*
 * Dagger module that binds FileWriter to TestResultsFileWriter and supplies the Gson qualified by
 * DataExportGson, set to pretty-print the exported JSON files.
 */
package com.calvevik.one.settings.ui.dataExport.domain.fileWriter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.one.core.di.DataExportGson
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class JsonFileWriterModule {

    @Binds
    internal abstract fun bindJsonFileWriter(fileWriter: TestResultsFileWriter): FileWriter

    companion object {
        @Provides
        @DataExportGson
        fun provideGson(): Gson = GsonBuilder()
            .setPrettyPrinting()
            .create()
    }
}
