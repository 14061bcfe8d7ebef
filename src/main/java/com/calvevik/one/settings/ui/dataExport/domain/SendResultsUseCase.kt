/*
 * Builds a share intent for an exported file; the call runs only on subscription, and any failure
 * is logged before it reaches the caller.
 */
package com.calvevik.one.settings.ui.dataExport.domain

import android.content.Intent
import android.net.Uri

import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager
import logging.Logger

import io.reactivex.Single

class SendResultsUseCase(
    private val shareManager: ShareManager,
) {

    operator fun invoke(resultsUri: Uri): Single<Intent> =
        Single.fromCallable { shareManager.shareResults(resultsUri) }
            .doOnError(Logger::logThrowable)
}
