package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The submission category tag, the contact details and the submissions of one BDC request.
 */
data class BDCBody(
    @Expose @SerializedName("test_type") val submissionCategory: String?,
    @Expose @SerializedName("contact_details") val contact: SKContactDetails?,
    @Expose @SerializedName("submissions") val submissions: List<BDCSubmission>?
)
