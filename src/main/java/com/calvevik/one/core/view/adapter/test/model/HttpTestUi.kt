/*
 * Holds one HTTP test row's display state: title and icon resource ids, a nullable value, and
 * loading and error flags, with its type as the identifier.
 */
package com.calvevik.one.core.view.adapter.test.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvevik.one.core.base.RecyclerItem

data class HttpTestUi(
  val type: HttpTestType,
  @StringRes val title: Int,
  @DrawableRes val testIcon: Int,
  val value: String?,
  val loading: Boolean,
  val error: Boolean
) : RecyclerItem() {

  override val identifier get() = type
}
