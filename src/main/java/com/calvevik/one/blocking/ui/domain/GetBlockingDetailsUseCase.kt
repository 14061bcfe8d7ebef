package com.calvevik.one.blocking.ui.domain

import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.core.configuration.FirebaseConstants
import com.calvevik.one.datetimeutil.toFormattedDateOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.reactivex.Single

/**
 * The end-of-life screen's details from the remote end_of_life_content: {"title", "body",
 * "button_text", "url", "end_of_life_date"} (a date as app_update_config gives its own). Content
 * that can't be read fails the Single.
 */
class GetBlockingDetailsUseCase(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
) {

    private class Content(
        @SerializedName("title") val title: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("end_of_life_date") val endOfLifeDate: String?,
    )

    operator fun invoke(): Single<BlockingUi> = Single.fromCallable {
        val content = gson.fromJson(remoteConfig.getString(FirebaseConstants.KEY_BLOCKING_CONTENT), Content::class.java)
            ?: throw IllegalStateException("No end-of-life content")
        BlockingUi(content.title, content.body, content.buttonText, content.url,
            content.endOfLifeDate.toFormattedDateOrNull("yyyy-MM-dd HH:mmZ"))
    }
}
