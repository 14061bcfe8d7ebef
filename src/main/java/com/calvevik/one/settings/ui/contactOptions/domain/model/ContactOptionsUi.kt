package com.calvevik.one.settings.ui.contactOptions.domain.model

import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

/**
 * One way to reach the team: its title and the page that ContactFragment opens.
 */
data class ContactOptionsUi(
    @StringRes val title: Int,
    val url: String
) : RecyclerItem() {

    override val identifier get() = title
}
