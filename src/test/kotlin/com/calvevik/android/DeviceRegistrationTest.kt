package com.calvevik.android

import com.calvevik.one.application.App
import com.calvevik.one.idleUntil
import com.calvevik.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun theFirstStartRegistersTheDeviceAndKeepsTheAgentIdTheServerGave() {
        val store = (RuntimeEnvironment.getApplication() as App).sdk.store
        idleUntil(10_000) { store.installationComplete() }

        assertTrue(store.installationComplete())
        // Only the stand-in's metrics API hands out agent ids, and only for a registered uuid.
        assertTrue(store.agentIdentifier()!!.startsWith("agent-"))
        assertTrue(!store.uniqueIdentifier().isNullOrEmpty())
    }
}
