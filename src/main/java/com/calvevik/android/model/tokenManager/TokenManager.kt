package com.calvevik.android.model.tokenManager

import android.annotation.SuppressLint
import android.content.Context
import com.calvevik.android.model.localStore.LocalStore

/**
 *  This class handles access/refresh tokens
 */
interface TokenManager {

    /**
     *  Gets the currently stored access token from the LocalStore and returns it. If no access token is found, return null.
     */
    fun accessToken(): String?

    /**
     *  The given arguments are stored in the LocalStore.
     */
    fun storeAuthTokens(accessToken: String?, refreshToken: String?)

    companion object {
        // Only the first caller's context builds the LocalStore; later contexts are ignored.
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: TokenManager? = null

        @JvmStatic
        fun instance(context: Context): TokenManager {
            // The unlocked first read skips locking once set; the second check inside the lock
            // ensures only one TokenManagerImpl is built.
            return instance ?: synchronized(this) {
                instance ?: TokenManagerImpl(LocalStore.instance(context)).also {
                    instance = it
                }
            }
        }
    }
}
