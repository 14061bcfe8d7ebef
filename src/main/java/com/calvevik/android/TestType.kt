/*
 * Base for test types: each gives a name and a result key visible within the module.
 */
package com.calvevik.android

abstract class TestType(internal val resultKey: String) {
    abstract val name: String
}
