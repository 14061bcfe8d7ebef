package com.calvevik.android.model.requirement

/**
 * Whether the test conditions must be given for the submission.
 */
data class SKRequirementTestConditions(val isRequired: Boolean = false) : SKRequirement
