/*
 * Settings row that opens a given fragment with optional arguments; its title resource doubles as
 * its identifier.
 */
package com.calvevik.one.settings.ui.settings.domain.model

import android.os.Bundle
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.RecyclerItem

class NavigationUi(
    val title: Int,
    val screenToNavigate: BaseFragment<*>,
    val args: Bundle? = null
) : RecyclerItem() {
    override val identifier: Int
        get() = title
}
