/*
 * Contract for showing an item's picker dialog and reporting the chosen value to a listener.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem

interface ConfigController {

    fun select(recyclerItem: RecyclerItem, context: Context, listener: ConfigSetListener)
}
