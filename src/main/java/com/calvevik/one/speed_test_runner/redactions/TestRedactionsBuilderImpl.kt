/*
 * Builds SKRedactions whose anonymise flag is the Boolean Hilt injects under
 * NamedProviders.DEFAULT_REDACTION. Each build call returns a new instance with that same value.
 */
package com.calvevik.one.speed_test_runner.redactions

import com.calvevik.android.model.redaction.SKRedactions
import javax.inject.Inject
import javax.inject.Named

class TestRedactionsBuilderImpl @Inject constructor(
    @Named(NamedProviders.DEFAULT_REDACTION) val anonymise: Boolean
) : TestRedactionsBuilder {
    override fun build(): SKRedactions {
        return SKRedactions(
            anonymise = anonymise
        )
    }
}
