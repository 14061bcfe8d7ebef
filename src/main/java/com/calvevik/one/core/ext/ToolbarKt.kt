package com.calvevik.one.core.ext

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

/**
 * Sets the toolbar's title and subtitle in the font at fontUrl, a path in the app's assets.
 */
fun Toolbar.correctFont(fontUrl: String) {
    val typeface = Typeface.createFromAsset(context.assets, fontUrl)
    children.filterIsInstance<TextView>().forEach { it.typeface = typeface }
}
