/*
 * An internal exception with a fixed message, so every instance reports the same v1-to-v2 failure
 * text.
 */
package com.calvevik.one.core.data.migration.domain.model

internal class DataMigrationException : Exception("Failed to migrate v1 data to v2 schema")
