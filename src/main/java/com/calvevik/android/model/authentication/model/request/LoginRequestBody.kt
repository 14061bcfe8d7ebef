/*
 * Request body for login, which Gson writes with the unit id under unit_id.
 */
package com.calvevik.android.model.authentication.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(@SerializedName("unit_id") val unitId: Int) {
    companion object {
        fun create(unitId: Int): LoginRequestBody = LoginRequestBody(unitId)
    }
}
