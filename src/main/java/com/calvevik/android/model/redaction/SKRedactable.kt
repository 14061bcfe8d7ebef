package com.calvevik.android.model.redaction

import java.io.Serializable

/**
 * One value that a submission may carry or leave out.
 */
data class SKRedactable(var redact: Boolean = false) : Serializable
