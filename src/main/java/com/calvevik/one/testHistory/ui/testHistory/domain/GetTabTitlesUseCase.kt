/*
 * Supplies the localised titles of the six metric tabs, in display order: download, upload,
 * latency, packet loss, jitter and web get. The tab order follows the order of this list.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import android.content.Context

import com.calvevik.one.testHistory.R

import io.reactivex.Single

class GetTabTitlesUseCase(private val context: Context) {

    operator fun invoke(): Single<List<String>> {
        return Single.just(
            listOf(
                context.getString(R.string.download),
                context.getString(R.string.upload),
                context.getString(R.string.latency),
                context.getString(R.string.packet_loss),
                context.getString(R.string.jitter),
                context.getString(R.string.web_get)
            )
        )
    }
}
