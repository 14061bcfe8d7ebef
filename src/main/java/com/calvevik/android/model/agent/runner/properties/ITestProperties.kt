package com.calvevik.android.model.agent.runner.properties

/**
 * Marker for the settings that a test runner takes.
 */
interface ITestProperties
