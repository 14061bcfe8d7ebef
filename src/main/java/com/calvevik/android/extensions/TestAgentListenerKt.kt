/*
 * Builds a TestAgentListener from a DSL block and then installs it as this agent's listener.
 */
package com.calvevik.android.extensions

import com.calvevik.android.model.agent.ITestAgent

fun ITestAgent.listener(init: TestAgentListener.() -> Unit) {
    TestAgentListener()
        .apply { init() }
        .also { listener = it }
}
