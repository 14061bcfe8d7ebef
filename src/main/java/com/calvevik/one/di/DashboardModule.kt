/*
 * Builds the dashboard data chain as singletons. The authorization client feeds the refresh token
 * interactor. That interactor, the HTTP cache and the local store feed the historical result
 * client. The client feeds the historical result interactor, which feeds the dashboard repository.
 * Because each link is a singleton, the repository and everything under it are created once and
 * share a single client and refresh token interactor.
 */
package com.calvevik.one.di

import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.model.interactor.HistoricalResultInteractor
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.core.network.client.AuthorizationClient
import com.calvevik.one.core.network.client.HistoricalResultClient
import com.calvevik.one.dashboard.model.repository.DashboardRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Cache

@Module
@InstallIn(SingletonComponent::class)
object DashboardModule {
    // Historical Result

    @Singleton
    @Provides
    fun provideHistoricalResultClient(
        cache: Cache,
        store: ILocalStore,
        refreshTokenInteractor: RefreshTokenInteractor
    ): HistoricalResultClient =
        HistoricalResultClient(cache, store, refreshTokenInteractor)

    /**
     * Wraps the single client, so all historical result calls go through one instance.
     */
    @Provides
    @Singleton
    fun provideHistoricalResultInteractor(
        client: HistoricalResultClient
    ): HistoricalResultInteractor =
        HistoricalResultInteractor(client)

    /**
     * Only the interactor is passed in; the repository does not see the client directly.
     */
    @Singleton
    @Provides
    fun provideDashboardRepository(
        historicalResultInteractor: HistoricalResultInteractor
    ): DashboardRepository =
        DashboardRepository(historicalResultInteractor)

    /**
     * The AuthorizationClient binding comes from another module in the graph.
     */
    @Singleton
    @Provides
    fun provideRefreshTokenInteractor(
        authClient: AuthorizationClient
    ): RefreshTokenInteractor =
        RefreshTokenInteractor(authClient)
}
