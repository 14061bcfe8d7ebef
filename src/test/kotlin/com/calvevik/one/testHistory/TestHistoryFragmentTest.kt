package com.calvevik.one.testHistory

import android.widget.AutoCompleteTextView
import com.calvevik.one.R
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.shownTexts
import com.calvevik.one.storeDownloads
import com.calvevik.one.tab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        assertTrue(history.shownTexts().toString(), "10.0 Mbps" in history.shownTexts())
    }
}
