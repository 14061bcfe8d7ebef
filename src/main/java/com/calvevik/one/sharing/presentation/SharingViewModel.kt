/*
 * Prepares the link for sharing a test result and fires a separate request to the sharing
 * endpoint. doShare first launches that request on the IO dispatcher. It then builds the share
 * link from the remote config prefix and an encoded token and posts it to shareUrl for the
 * fragment to observe.
 */
package com.calvevik.one.sharing.presentation

import android.net.Uri
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

class SharingViewModel(private val remoteConfiguration: FirebaseRemoteConfig?) : BaseViewModel() {

    private val _shareUrl = MutableLiveData<String>()
    val shareUrl:LiveData<String>
        get() = _shareUrl

    /**
     * With no remote config this returns null, and the string template in doShare then writes the
     * text "null" as the prefix.
     */
    private fun getUrlPrefix():String? {
        return remoteConfiguration?.getString("share_url")
    }

    private fun shareImageRequest(panelId: Int?, testId: String?, date: String?) {
        // Nulls become the text "null". The token is Base64 without line breaks, escaped so that
        // it stays one path segment.
        val token = Uri.encode(Base64.encodeToString(("${testId};${date};${panelId}").toByteArray(), Base64.NO_WRAP))
        val url = "https://analytics-api.example/social-sharing/tests/${token}"

        // Network work runs off the main thread, and failures are only logged, so they never
        // affect the share link.
        launch(Dispatchers.IO) {
            try {
                val client = FirebasePerfOkHttpClient.execute(OkHttpClient()
                    .newCall(Request.Builder()
                        .url(url)
                        .build()))
                if (client.isSuccessful) {
                    Log.d(TAG, "Response: SUCCESS[${client.code}] -> \"${client.body}\"")
                } else {
                    Log.d(TAG, "Response: FAILURE[${client.code}] -> \"${client.message}\"")
                }
                client.close()
            }
            catch (e: java.lang.Exception) {
                Log.e(TAG, e.message, e)
            }
        }
    }

    fun doShare(panelId: Int?, testId: String?, date: String?, locale:String) {
        shareImageRequest(panelId, testId, date)
        // The token holds the same fields as the request token plus the locale. For example,
        // testId "t1", date "d", panel 3 and locale "en_US" give "t1;d;3;en_US" before Base64.
        val data = Uri.encode(Base64.encodeToString(("${testId};${date};${panelId};$locale").toByteArray(), Base64.NO_WRAP))
        // trim() drops any surrounding whitespace before the query string is
        // appended.
        val shareUrl = "${getUrlPrefix()}${data}".trim() + "?navbar=false"
        // postValue delivers on the main thread later, so observers see the URL after doShare has
        // returned.
        _shareUrl.postValue(shareUrl)
    }
}
