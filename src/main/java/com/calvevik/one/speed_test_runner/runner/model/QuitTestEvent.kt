/*
 * An empty marker type with no fields; instances compare by identity.
 */
package com.calvevik.one.speed_test_runner.runner.model

class QuitTestEvent
