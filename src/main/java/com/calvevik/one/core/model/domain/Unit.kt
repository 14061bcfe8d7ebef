package com.calvevik.one.core.model.domain

import f7.c_2

/**
 * Both ids are nullable. Inside this package, Unit means this class, not kotlin.Unit.
 */
data class Unit(
    @c_2("panel") val panel: Int?,
    @c_2("unitId") val unitId: Int?
)
