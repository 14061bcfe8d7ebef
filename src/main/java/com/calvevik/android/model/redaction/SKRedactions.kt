package com.calvevik.android.model.redaction

import java.io.Serializable

/**
 * The redactions for a submission: anonymise leaves out what identifies the device and its place.
 */
data class SKRedactions(val anonymise: Boolean = false) : Serializable
