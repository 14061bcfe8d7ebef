/*
 * An empty class with no fields or methods, so an instance tells a receiver nothing beyond its
 * type.
 */
package com.calvevik.one.core.data.migration.domain.model

class DataMigratedEvent
