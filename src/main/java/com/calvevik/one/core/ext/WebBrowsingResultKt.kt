package com.calvevik.one.core.ext

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.WebBrowsingResult

/**
 * The page load time in milliseconds, to the given significant figures; null when the page did not
 * load.
 */
fun WebBrowsingResult.toFormattedTimeToLoadPage(significantFigures: Int): String? =
    timeToLoadPage?.toDouble()?.localised(significantFigures)
