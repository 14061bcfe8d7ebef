/*
 * Wires SchemaBuilder to SchemaBuilderImpl in the singleton component and supplies its library
 * dependencies by returning each library's own instance accessor.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import android.content.Context
import com.calvevik.android.HttpModule
import com.calvevik.android.PerformanceModule
import com.calvevik.android.TTModule
import com.calvevik.android.WebGetModule
import com.calvevik.android.model.tokenManager.TokenManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SchemaBuilderModule {

    @Binds
    abstract fun provideSchemaBuilder(schemaBuilder: SchemaBuilderImpl): SchemaBuilder

    /**
     * Provider methods live in the companion so they are not instance methods of the abstract
     * module.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    companion object {

        @Provides
        internal fun provideHttpModule(): HttpModule {
            return HttpModule.instance
        }

        @Provides
        internal fun providePerformanceModule(): PerformanceModule {
            return PerformanceModule.instance
        }

        @Provides
        internal fun provideTTModule(): TTModule {
            return TTModule.instance
        }

        @Provides
        internal fun provideWebGetModule(): WebGetModule {
            return WebGetModule.instance
        }

        @Provides
        internal fun provideTokenManager(@ApplicationContext context: Context): TokenManager {
            // Uses the application context, so the token manager is not tied to a shorter-lived
            // context.
            return TokenManager.instance(context)
        }

    }

}
