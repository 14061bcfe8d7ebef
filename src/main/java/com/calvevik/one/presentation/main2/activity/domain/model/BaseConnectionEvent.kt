/*
 * Common supertype shared by the two data-less connection event classes.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

abstract class BaseConnectionEvent
