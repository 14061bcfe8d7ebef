/*
 * Singleton test type with key httpCheck, named by its class's simple name.
 */
package com.calvevik.android.httpCheck.model

import com.calvevik.android.TestType

object HTTP_CHECK : TestType("httpCheck") {
    override val name: String = HTTP_CHECK::class.java.simpleName
}
