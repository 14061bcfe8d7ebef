/*
 * Pairs a title resource with a nullable value, and the title resource is also the identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class ResultMetaDataUi(
  @StringRes val title: Int,
  val value: String?
) : RecyclerItem() {

  override val identifier get() = title
}
