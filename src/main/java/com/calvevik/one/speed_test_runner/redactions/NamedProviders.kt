package com.calvevik.one.speed_test_runner.redactions

/**
 * Names of the bindings that the test runner takes by name.
 */
object NamedProviders {
    /**
     * Whether results are anonymised by default; the application's anonymise flag.
     */
    const val DEFAULT_REDACTION = "default_redaction"
}
