/*
 * Room entity for the onboardingGate table, holding one row per gate type because the type is the
 * primary key.
 */
package com.calvevik.one.core.data.onboarding.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvevik.one.core.model.domain.OnboardingGateType

@Entity(tableName = "onboardingGate")
data class OnboardingGateEntity(
    @PrimaryKey
    val type: OnboardingGateType,
    val order: Int,
    val required: Boolean,
    val completed: Boolean
)
