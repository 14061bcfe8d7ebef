/*
 * Plain JUnit tests of AppUpdateCheckAvailability, which available builds from a raw date and
 * minimum version, a fake build config and a calendar whose now is a fixed instant. An update is
 * due when the minimum version is above the build's and the date has passed, is missing or can't
 * be parsed. It is not due before the date, on a debug build, or when the build is at or above the
 * minimum.
 */
package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.IAppCalendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUpdateCheckAvailabilityTest {

    /**
     * now is parsed through the same config path as the dates under test, so both sides are read
     * alike.
     */
    private val now = AppUpdateConfigRaw(date = "2026-06-01 12:00+0000").toAppUpdateConfig().date!!

    private val calendar = object : IAppCalendar {
        override fun now(): Date = now
    }

    private fun build(version: String, debug: Boolean = false) = object : AppBuildConfig {
        override fun getVersionNumber() = version
        override fun isDebug() = debug
        override fun getEnabledExportTests() = false
    }

    private fun available(date: String?, minVersion: String, version: String = "2.0.0", debug: Boolean = false) =
        AppUpdateCheckAvailability(
            AppUpdateConfigRaw(date = date, minVersion = minVersion).toAppUpdateConfig(),
            build(version, debug),
            calendar
        ).appUpdateAvailable()

    @Test
    fun dueOnceTheDateHasPassedAndTheMinimumVersionIsAhead() {
        assertTrue(available(date = "2026-05-31 12:00+0000", minVersion = "2.1.0"))
        assertTrue(available(date = null, minVersion = "2.1.0"))
        assertTrue(available(date = "not a date", minVersion = "2.1.0"))
        // Versions compare by number, part by part: 10 is above 9, though the string 2.10.0 sorts
        // before 2.9.0.
        assertTrue(available(date = null, minVersion = "2.10.0", version = "2.9.0"))
    }

    @Test
    fun notDueBeforeTheDateForDebugBuildsOrWhenTheVersionIsCurrent() {
        assertFalse(available(date = "2026-06-02 12:00+0000", minVersion = "2.1.0"))
        assertFalse(available(date = null, minVersion = "2.1.0", debug = true))
        assertFalse(available(date = null, minVersion = "2.0.0"))
        assertFalse(available(date = null, minVersion = "1.9.0"))
    }

    @Test
    fun configDateIsReadWithItsOffset() {
        // +0200 is two hours ahead of UTC, so 12:00+0200 is 10:00 UTC, which is 2 × 3,600,000 ms
        // before now at 12:00+0000.
        assertEquals(
            now.time - 2 * 3_600_000L,
            AppUpdateConfigRaw(date = "2026-06-01 12:00+0200").toAppUpdateConfig().date!!.time
        )
    }
}
