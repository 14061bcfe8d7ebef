package com.calvevik.one.speed_test_runner.runner.model

/**
 * Custom exception that signifies a test has been cancelled.
 */
class TestCancelledException() : Exception()
