/*
 * Gives interactors a helper that reads the text at error.message from a failed Retrofit
 * response's JSON error body.
 */
package com.calvevik.android.model.interactor

import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

abstract class BaseInteractor {

    @Throws(IOException::class)
    fun <T> serverErrorMessage(response: Response<T>): String {
        return JSONObject(response.errorBody()!!.string()).getJSONObject("error").getString("message")
    }

}
