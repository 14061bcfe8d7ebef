/*
 * Turns SchemaOptions into the list of test factories plus the chosen server, as SchemaData.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder

import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaData
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions

interface SchemaBuilder {
    fun build(options: SchemaOptions): SchemaData
}
