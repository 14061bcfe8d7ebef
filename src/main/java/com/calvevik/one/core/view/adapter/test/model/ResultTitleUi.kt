/*
 * Holds a section heading as a string resource id, which is also its identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class ResultTitleUi(
  @StringRes val title: Int,
) : RecyclerItem() {

  override val identifier get() = title
}
