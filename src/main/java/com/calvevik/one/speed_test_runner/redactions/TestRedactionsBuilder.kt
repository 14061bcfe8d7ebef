/*
 * Contract for producing the SKRedactions settings applied to a test.
 */
package com.calvevik.one.speed_test_runner.redactions

import com.calvevik.android.model.redaction.SKRedactions

interface TestRedactionsBuilder {
    fun build(): SKRedactions
}
