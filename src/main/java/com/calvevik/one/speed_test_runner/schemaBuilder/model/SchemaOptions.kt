/*
 * Closed set of schema-building choices; only TriggerOnly and All carry a unit id.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder.model

sealed class SchemaOptions {
    data class TriggerOnly(val unitId: Int) : SchemaOptions()
    data class All(val unitId: Int) : SchemaOptions()
    object DeviceOnly : SchemaOptions()
}
