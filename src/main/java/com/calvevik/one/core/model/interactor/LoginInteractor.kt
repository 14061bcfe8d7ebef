/*
 * Sends a login request as a suspending call and folds the HTTP outcome into a Result: Success
 * with the possibly null body, Error with status code and message, or Exception for anything
 * thrown.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.dto.LoginRequest
import com.calvevik.one.core.model.dto.LoginResponse
import com.calvevik.one.core.network.client.AuthorizationClient

class LoginInteractor(private val client: AuthorizationClient) {

    suspend fun login(request: LoginRequest): Result<LoginResponse> {
        return try {
            val response = client.service
                .loginAsync(request)

            if (response.isSuccessful) Result.Success(response.body())
            else Result.Error(response.code(), response.message())
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

}
