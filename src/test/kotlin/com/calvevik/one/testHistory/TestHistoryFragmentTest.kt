/*
 * Robolectric tests of the history tab. Results written before the activity opens must show up
 * once Speed test is picked, and deleting all of them must leave the empty-state text.
 * BuildChartDataUseCase must give a full set of bars under a fixed clock. The UI tests install the
 * remote config defaults and store the results first, then poll the tab's shown texts with
 * idleUntil.
 */
package com.calvevik.one.testHistory

import android.view.View
import android.widget.AutoCompleteTextView
import com.calvevik.one.R
import com.calvevik.one.core.util.dateTime.DateTimeHelperImpl
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.shownTexts
import com.calvevik.one.storeDownloads
import com.calvevik.one.tab
import com.calvevik.one.testHistory.ui.testHistory.domain.BuildChartDataUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.model.FilterDateRange
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TestHistoryFragmentTest {

    @Test
    fun v1ResultsMigrateAndTheSpeedTestFilterShowsThem() {
        installRemoteConfigDefaults()
        storeDownloads(null)
        val activity = openMainActivity2()

        val history = activity.tab(2).requireView()
        // Challenge history comes first; the user picks the speed tests, where migrated results go.
        history.findViewById<AutoCompleteTextView>(R.id.txtSelectedTestType).setText("Speed test", false)
        idleUntil { "10.0 Mbps" in history.shownTexts() }

        // The shown texts become the message if the assertion fails.
        assertTrue(history.shownTexts().toString(), "10.0 Mbps" in history.shownTexts())
    }

    @Test
    fun aV1ResultWithoutARunUuidMigratesWithItsSummary() {
        installRemoteConfigDefaults()
        storeDownloads(null, withUuid = false)
        val history = openMainActivity2().tab(2).requireView()
        history.findViewById<AutoCompleteTextView>(R.id.txtSelectedTestType).setText("Speed test", false)
        idleUntil { "10.0 Mbps" in history.shownTexts() }

        assertTrue(history.shownTexts().toString(), "10.0 Mbps" in history.shownTexts())
    }

    @Test
    fun deletingEverySelectedResultLeavesTheNoTestsView() {
        installRemoteConfigDefaults()
        storeDownloads(null, null)
        val history = openMainActivity2().tab(2).requireView()
        history.findViewById<AutoCompleteTextView>(R.id.txtSelectedTestType).setText("Speed test", false)
        idleUntil { "10.0 Mbps" in history.shownTexts() }
        // Each button may appear only after the step before it, so tap waits until the view exists
        // and is shown; findViewById may return null until then.
        fun tap(id: Int) {
            idleUntil { history.findViewById<View>(id)?.isShown == true }
            history.findViewById<View>(id).performClick()
        }

        tap(R.id.btnSelect)
        tap(R.id.btnSelectAll)
        tap(R.id.btnDelete)
        // Confirms the deletion in the dialog that Delete opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrimary).performClick()
        idleUntil { "No speed tests yet" in history.shownTexts() }

        // Both must hold: the empty-state text is shown, and the deleted result is not.
        assertTrue(history.shownTexts().toString(), "No speed tests yet" in history.shownTexts() && "10.0 Mbps" !in history.shownTexts())
    }

    @Test
    fun earlyInJanuaryTheWeekAndMonthChartsKeepEveryBar() {
        val app = RuntimeEnvironment.getApplication()
        val buildChartData = BuildChartDataUseCase(DateTimeHelperImpl(app), app)
        // Joda time is frozen early in January; the finally block restores the system clock, since
        // the fixed time is global and would otherwise reach other tests.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 1, 3, 12, 0).millis)
        try {
            // Even with no results, a week gives 7 bars and a month 6; blockingGet waits for the
            // computed value.
            assertEquals(7, buildChartData(emptyList(), FilterDateRange.WEEK).blockingGet().size)
            assertEquals(6, buildChartData(emptyList(), FilterDateRange.MONTH).blockingGet().size)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
