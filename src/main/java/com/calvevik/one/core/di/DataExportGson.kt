package com.calvevik.one.core.di

import javax.inject.Qualifier

/**
 * Marks the pretty-printing Gson that the data export writes its files with.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DataExportGson
