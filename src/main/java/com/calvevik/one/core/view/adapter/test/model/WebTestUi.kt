/*
 * Display state of one web test row: value text, loading and error flags, keyed by id.
 */
package com.calvevik.one.core.view.adapter.test.model

import com.calvevik.one.core.base.RecyclerItem

data class WebTestUi(
    val id: Int = 0,
    val value: String?,
    val loading: Boolean,
    val error: Boolean
) : RecyclerItem() {
    override val identifier: Int get() {
        return id
    }
}
