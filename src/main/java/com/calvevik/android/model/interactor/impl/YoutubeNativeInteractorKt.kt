/*
 * Converts the lab-mode flag to a native argument string and raw status codes to enum entries,
 * with unknown codes becoming ConclusionFail.
 */
@file:JvmName("YoutubeNativeInteractorKt")

package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.youtube.YouTubeStatusEventCode

internal fun Boolean.toLabModeCLIParam() = if (this) {
    "--manifest-stub"
} else {
    ""
}

internal fun Int.toYouTubeStatusEventCode(): YouTubeStatusEventCode {
    return YouTubeStatusEventCode.values().find {
        it.code == this
    } ?: YouTubeStatusEventCode.ConclusionFail
}
