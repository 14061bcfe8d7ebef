package com.calvevik.android.model

import com.calvevik.android.model.requirement.SKRequirementTestConditions
import java.io.Serializable

/**
 * How the test was run: in a vehicle, with an external antenna.
 */
data class SkTestConditions(
    val testConductedInVehicle: Boolean = false,
    val externalAntennaUsed: Boolean = false
) : Serializable

/**
 * Conditions meet the requirement when they are given or not required.
 */
fun SkTestConditions?.isValid(requirement: SKRequirementTestConditions): Boolean =
    !requirement.isRequired || this != null
