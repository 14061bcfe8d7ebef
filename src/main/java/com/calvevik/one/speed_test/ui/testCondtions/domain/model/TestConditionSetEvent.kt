package com.calvevik.one.speed_test.ui.testCondtions.domain.model

/**
 * Models an event for set test condition response.
 */
class TestConditionSetEvent
