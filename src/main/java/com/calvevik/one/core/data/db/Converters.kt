/*
 * Stores OnboardingGateType as its enum name and reads it back by that name.
 */
package com.calvevik.one.core.data.db

import androidx.room.TypeConverter

import com.calvevik.one.core.model.domain.OnboardingGateType

class Converters {
    @TypeConverter
    fun fromOnboardingGateType(value: OnboardingGateType) = value.name

    /**
     * enumValueOf throws IllegalArgumentException for a stored name that is no longer in the enum.
     */
    @TypeConverter
    fun toOnboardingGateType(value: String) = enumValueOf<OnboardingGateType>(value)
}
