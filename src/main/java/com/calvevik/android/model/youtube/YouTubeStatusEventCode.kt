/*
 * Status phases for a YouTube test, each entry carrying a fixed integer code.
 */
package com.calvevik.android.model.youtube

enum class YouTubeStatusEventCode(val code: Int) {
    FetchingManifest(0),
    QualityLevelTestStarted(1),
    QualityLevelStalling(2),
    ConclusionMaxTimeReached(3),
    ConclusionFail(4),
    ConclusionOK(5),
}
