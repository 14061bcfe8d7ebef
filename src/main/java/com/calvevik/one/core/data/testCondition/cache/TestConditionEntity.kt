package com.calvevik.one.core.data.testCondition.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The conditions chosen before a challenge test. Stored under one fixed id, so a new choice
 * replaces the last one.
 */
@Entity
data class TestConditionEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "in_vehicle")
    val inVehicle: Boolean?
) {
    companion object {
        fun create(inVehicle: Boolean?) = TestConditionEntity(id = 1, inVehicle = inVehicle)
    }
}
