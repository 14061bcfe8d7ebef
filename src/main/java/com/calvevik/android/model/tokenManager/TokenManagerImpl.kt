/*
 * Reads and writes auth tokens through the injected LocalStore under fixed keys.
 */
package com.calvevik.android.model.tokenManager

import com.calvevik.android.model.localStore.LocalStore

class TokenManagerImpl(
    internal val localStore: LocalStore
) : TokenManager {

    override fun accessToken(): String? {
        // A missing access token falls back to an empty string, so both missing and empty values
        // come back as null.
        return localStore.get("access_token", "").takeIf { it.isNotEmpty() }
    }

    override fun storeAuthTokens(
        accessToken: String?,
        refreshToken: String?
    ) {
        localStore.set("access_token", accessToken)
        localStore.set("refresh_token", refreshToken)
    }
}
