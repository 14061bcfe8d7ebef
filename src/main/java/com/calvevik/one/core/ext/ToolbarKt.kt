package com.calvevik.one.core.ext

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * Sets the toolbar's title and subtitle in the font at fontUrl, a path in the app's assets.
 */
fun Toolbar.correctFont(fontUrl: String) {
    // TypefaceUtils caches each asset's typeface, as FontHelper relies on.
    val typeface = TypefaceUtils.load(context.assets, fontUrl)
    children.filterIsInstance<TextView>().forEach { it.typeface = typeface }
}
