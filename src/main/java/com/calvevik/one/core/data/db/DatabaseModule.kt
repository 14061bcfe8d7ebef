/*
 * Provides a single app-wide Room database instance named CalveVikOne.
 */
package com.calvevik.one.core.data.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // On a version change with no matching migration, Room drops and recreates the tables, so
        // cached data is lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "CalveVikOne"
        ).fallbackToDestructiveMigration().build()
    }
}
