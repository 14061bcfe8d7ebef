/*
 * Runs a login through the interactor and splits the outcome into two LiveData streams: login data
 * on success, or an error category otherwise. Every update uses postValue, so login may run on any
 * thread or coroutine dispatcher.
 */
package com.calvevik.one.authorization.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.dto.LoginRequest
import com.calvevik.one.core.model.dto.authorization.LoginData
import com.calvevik.one.core.model.interactor.LoginInteractor

class AuthorizationViewModel(private val loginInteractor: LoginInteractor) :
    BaseViewModel() {

    /**
     * Mutable holders kept private, so only login can write them.
     */
    private val _loginData = MutableLiveData<LoginData>()
    private val _errorState = MutableLiveData<AuthorizationError>()

    enum class AuthorizationError {
        INVALID_CREDENTIALS,
        UNAUTHORIZED,
        HTTP_ERROR,
        API_EXCEPTION,
    }

    val loginData: LiveData<LoginData>
        get() = _loginData

    val errorState: LiveData<AuthorizationError>
        get() = _errorState

    suspend fun login(username: String, password: String) {
        // A Success whose body is null posts null as the login data.
        when (val result = loginInteractor.login(LoginRequest(username, password))) {
            is Result.Success -> _loginData.postValue(result.body?.loginData)
            is Result.Error -> {
                // Status 401 maps to INVALID_CREDENTIALS and 403 maps to UNAUTHORIZED. Any other
                // code, for example 500, becomes HTTP_ERROR.
                when (result.statusCode) {
                    401 -> _errorState.postValue(AuthorizationError.INVALID_CREDENTIALS)
                    403 -> _errorState.postValue(AuthorizationError.UNAUTHORIZED)
                    else -> _errorState.postValue(AuthorizationError.HTTP_ERROR)
                }
            }
            is Result.Exception -> {
                _errorState.postValue(AuthorizationError.API_EXCEPTION)
            }
        }
    }
}
