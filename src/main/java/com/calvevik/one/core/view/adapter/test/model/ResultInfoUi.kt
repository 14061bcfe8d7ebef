/*
 * Carries one result's summary texts and an optional FinalResults. Its identifier is id, which
 * defaults to 1 unless given.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.model.FinalResults

data class ResultInfoUi(
  val id: Int = 1,
  val resultId: String? = null,
  val testId: String?,
  val connectionType: String?,
  val testServer: String?,
  val formattedDate: String?,
  val serviceProvider: String?,
  val results: FinalResults? = null
) : RecyclerItem() {

  override val identifier get() = id
}
