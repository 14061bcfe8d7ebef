/*
 * Logs a unit in by trying the v6 endpoint first and falling back to v4, then stores the returned
 * tokens. A v6 reply that is unsuccessful or has no body triggers the v4 call; a v4 reply of that
 * kind becomes FailedToLoginException. Errors are logged at each layer, so one v4 failure is
 * logged up to three times as it passes up through loginV6 and login.
 */
package com.calvevik.android.model.authentication

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.tokenManager.TokenManager
import io.reactivex.rxjava3.core.Single
import logging.Logger

class AuthenticationRepositoryImpl(private val realSpeedApiRequester: RealSpeedApiRequester,
                                    private val tokenManager: TokenManager) : AuthenticationRepository {

    private fun loginV4(unitId: Int): Single<LoginResponseBody> =
         realSpeedApiRequester.loginV4(LoginRequestBody.create(unitId)).flatMap { response ->
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Single.just(body)
            } else {
                Single.error(FailedToLoginException())
            }
        }.doOnError { Logger.logThrowable(it) }


    // Falls back to the v4 login endpoint when the v6 request does not succeed
    private fun loginV6(unitId: Int): Single<LoginResponseBody> =
        realSpeedApiRequester.loginV6(LoginRequestBody.create(unitId)).flatMap { response ->
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Single.just(body)
            } else {
                loginV4(unitId)
            }
        }.doOnError { Logger.logThrowable(it) }


    /**
     * Tokens are stored only on success; if data is null, both tokens are passed as null because
     * each is read through safe calls.
     */
    override fun login(unitId: Int): Single<LoginResponseBody> = loginV6(unitId).doOnSuccess {
        tokenManager.storeAuthTokens(
            accessToken = it.data?.accessToken,
            refreshToken = it.data?.refreshToken?.token,
        )
    }.doOnError { Logger.logThrowable(it) }
}
