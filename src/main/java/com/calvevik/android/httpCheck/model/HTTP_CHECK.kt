package com.calvevik.android.httpCheck.model

import com.calvevik.android.TestType

object HTTP_CHECK : TestType("httpCheck") {
    /**
     * Holds the simple class name "HTTP_CHECK", not the "httpCheck" id passed to TestType.
     */
    private val name = HTTP_CHECK::class.java.simpleName
    override fun getName(): String {
        return name
    }
}
