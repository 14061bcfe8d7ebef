/*
 * Callback that receives a copy of the item carrying the newly chosen value.
 */
package com.calvevik.one.settings.ui.settings.controller

import com.calvevik.one.core.base.RecyclerItem

interface ConfigSetListener {

    fun onConfigSet(item: RecyclerItem)
}
