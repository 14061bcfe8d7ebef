/*
 * Flips a switch item on selection without any dialog and reports the toggled copy to the
 * listener.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi
import com.calvevik.one.settings.ui.settings.controller.ConfigController
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener

class SwitchController : ConfigController {

    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // Any non-SwitchUi item throws ClassCastException here.
        val switchUi = recyclerItem as SwitchUi
        // For example, an item with enabled true is reported as false, and the passed item itself
        // is unchanged.
        listener.onConfigSet(switchUi.copy(enabled = !switchUi.enabled))
    }
}
