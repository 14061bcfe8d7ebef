/*
 * Keeps the dashboard's login state, the units read from the access token, and the data points of
 * each metric for the selected unit and period. Credentials enter through
 * initialiseWithCredentials, which may renew the token before calling initialise. initialise
 * stores the token, fills units and selects the first unit. Because metrics mediates selectedUnit
 * and selectedPeriod, any change to either runs loadMetrics, which cancels the earlier load and
 * fetches every metric again. A 401 from the token refresh or from any metric load sets
 * loginRequired.
 */
package com.calvevik.one.dashboard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.processToken
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.authorization.RefreshTokenData
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricDataPoint
import com.calvevik.one.core.model.interactor.IRefreshTokenInteractor
import com.calvevik.one.dashboard.model.repository.DashboardRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The logged-in user's units and the history of each metric for the chosen unit and period. A
 * missing or expired login asks for the login panel; an expired access token is renewed first.
 */
class DashboardViewModel(
    private val repository: DashboardRepository,
    private val refreshTokenInteractor: IRefreshTokenInteractor
) : BaseViewModel() {

    private val _refreshTokenData = MutableLiveData<RefreshTokenData?>()
    val refreshTokenData: LiveData<RefreshTokenData?> = _refreshTokenData

    private val _loginRequired = MutableLiveData<Boolean>()
    val loginRequired: LiveData<Boolean> = _loginRequired

    private val _units = MutableLiveData<List<Unit>>()
    val units: LiveData<List<Unit>> = _units

    /**
     * Any value set here, by this class or from outside, starts a reload through the mediator.
     */
    val selectedUnit = MutableLiveData<Unit>()

    /**
     * Starts at WEEK, so loadMetrics only stops for a missing period if null is set later.
     */
    val selectedPeriod = MutableLiveData(ChartResultPeriod.WEEK)

    private val _metrics = MediatorLiveData<Map<HistoricalResultMetric, List<MetricDataPoint>>>()
    val metrics: LiveData<Map<HistoricalResultMetric, List<MetricDataPoint>>> = _metrics

    /**
     * Stays null until initialise runs, and while it is null loadMetrics does nothing.
     */
    private var accessToken: String? = null

    /**
     * Kept so that a newer selection can cancel this load before its result replaces metrics.
     */
    private var loadJob: Job? = null

    init {
        // These sources are observed only while metrics has an active observer, so no load starts
        // until something observes it.
        _metrics.addSource(selectedUnit) { loadMetrics() }
        _metrics.addSource(selectedPeriod) { loadMetrics() }
    }

    suspend fun initialiseWithCredentials(accessToken: String?, refreshToken: String?, refreshTokenExpiry: Long) {
        // Expiry is compared in epoch milliseconds. A missing token, or a refresh token already
        // past its expiry, asks for login without a network call.
        if (accessToken == null || refreshToken == null || refreshTokenExpiry < System.currentTimeMillis()) {
            _loginRequired.value = true
            return
        }
        // On success, the renewed data is published and its access token is used, with the old
        // token as the fallback. A 401 asks for login. Any other error or exception keeps the old
        // access token.
        when (val renewed = refreshTokenInteractor.refresh(RefreshTokenRequest(refreshToken), accessToken)) {
            is Result.Success -> {
                _refreshTokenData.value = renewed.body?.refreshTokenData
                initialise(renewed.body?.refreshTokenData?.accessToken ?: accessToken)
            }
            is Result.Error -> if (renewed.statusCode == 401) _loginRequired.value = true else initialise(accessToken)
            is Result.Exception -> initialise(accessToken)
        }
    }

    /**
     * The units come from the token's claims; the first is selected.
     */
    fun initialise(accessToken: String?) {
        this.accessToken = accessToken
        // A non-null token clears an earlier request for login.
        _loginRequired.value = accessToken == null
        // A null token, or a token without units, gives an empty list.
        val units = accessToken?.processToken()?.accessibles?.units.orEmpty()
        _units.value = units
        // With no units nothing is selected, so no load starts.
        units.firstOrNull()?.let { selectedUnit.value = it }
    }

    private fun loadMetrics() {
        // Any missing input returns here without cancelling the load that is already running.
        val token = accessToken ?: return
        val unitId = selectedUnit.value?.unitId ?: return
        val period = selectedPeriod.value ?: return
        // Cancelling first stops an older, slower load from overwriting the newer result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The suspend calls run one metric after another. A Success flattens the points of all
            // its series into one list, and a failure gives an empty list, so every metric keeps
            // an entry.
            val loaded = HistoricalResultMetric.entries.associateWith { metric ->
                when (val result = repository.loadMetric(token, unitId, metric, period)) {
                    is Result.Success -> result.body?.data?.flatMap { it.data.orEmpty() }.orEmpty()
                    is Result.Error -> {
                        // Login is flagged, but the remaining metrics are still requested.
                        if (result.statusCode == 401) _loginRequired.value = true
                        emptyList()
                    }
                    is Result.Exception -> emptyList()
                }
            }
            // The map is published only after every metric has returned.
            _metrics.value = loaded
        }
    }
}
