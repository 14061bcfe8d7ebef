package com.calvevik.android

/**
 * A measurement module: the test types that it offers.
 */
interface IModule {
    val tests: List<TestType>
}
