/*
 * Has no fields, so only its type signals a configuration update.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.model

class SchedulerConfigUpdatedEvent
