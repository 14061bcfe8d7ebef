/*
 * Carries no data; emitting an instance signals that data limits were saved.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

class DataLimitsUpdatedEvent
