/*
 * Kinds of condition a speed test can be run under.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain.model

enum class TestConditionType {
    TYPE_OUTDOOR_STATIONARY,
    TYPE_IN_VEHICLE_MOBILE,
    TYPE_INDOOR,
}
