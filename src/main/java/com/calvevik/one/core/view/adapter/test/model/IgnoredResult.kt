/*
 * Defines a list item identified by its id, which defaults to 0.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class IgnoredResult(val id: Int = 0) : RecyclerItem() {

  override val identifier get() = id
}
