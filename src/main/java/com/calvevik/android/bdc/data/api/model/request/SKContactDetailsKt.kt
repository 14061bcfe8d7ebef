/*
 * Validates optional contact details against a requirement, returning false at the first unmet
 * rule.
 */
@file:JvmName("SKContactDetailsKt")

package com.calvevik.android.bdc.data.api.model.request

import com.calvevik.android.model.requirement.SKRequirementUserDetails

fun SKContactDetails?.isValid(requirement: SKRequirementUserDetails) =
    when {
        requirement.isRequired && this == null -> false
        // Null details make this?.name null, so a required field still fails even when isRequired
        // is false; empty strings also count as missing.
        requirement.nameRequired && this?.name.isNullOrEmpty() -> false
        requirement.emailRequired && this?.email.isNullOrEmpty() -> false
        requirement.phoneRequired && this?.phone.isNullOrEmpty() -> false
        else -> true
    }
