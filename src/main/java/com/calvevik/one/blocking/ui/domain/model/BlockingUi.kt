package com.calvevik.one.blocking.ui.domain.model

import java.util.Date

/**
 * What the end-of-life screen shows: its title, body and button (which opens url, or ends the
 * module without one), and the moment the app's end of life comes (none: not set).
 */
data class BlockingUi(
    val title: String?,
    val body: String?,
    val buttonText: String?,
    val url: String?,
    val endOfLife: Date?,
)

/** Once the end of life has come, the app no longer runs scheduled tests. */
fun BlockingUi.isPostEndOfLife(now: Date = Date()): Boolean = endOfLife?.let { !it.after(now) } == true
