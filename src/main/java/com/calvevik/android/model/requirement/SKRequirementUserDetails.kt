package com.calvevik.android.model.requirement

/**
 * Which contact details must be given: any at all (isRequired), and the name, e-mail and phone.
 */
data class SKRequirementUserDetails(
    val isRequired: Boolean = false,
    val nameRequired: Boolean = false,
    val emailRequired: Boolean = false,
    val phoneRequired: Boolean = false
) : SKRequirement
