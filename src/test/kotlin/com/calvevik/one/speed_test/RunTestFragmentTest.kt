package com.calvevik.one.speed_test

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.engines.NativeEngines
import com.calvevik.one.R
import com.calvevik.one.appDatabase
import com.calvevik.one.idleUntil
import com.calvevik.one.installShortTestSchedule
import com.calvevik.one.openMainActivity2
import com.calvevik.one.screen
import com.calvevik.one.shownTexts
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment
import com.calvevik.standin.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V2 runs through the screens, measured by the engines on the stand-in's targets. */
@RunWith(RobolectricTestRunner::class)
class RunTestFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Before
    fun setUp() {
        NativeEngines.load()
        installShortTestSchedule()
    }

    /** Taps Run on the run screen and waits until its button offers the next step. */
    private fun run(screen: View): List<String> {
        val button = screen.findViewById<Button>(R.id.btnRunTest)
        button.performClick()
        idleUntil { !button.isEnabled }
        idleUntil(60_000) { button.isEnabled }
        return screen.findViewById<RecyclerView>(R.id.recyclerTests).shownTexts()
    }

    @Test
    fun theTestTabMeasuresDownloadAndUploadOnTheStandInsTargets() {
        val activity = openMainActivity2()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        navigation.selectedItemId = navigation.menu.getItem(1).itemId
        idleUntil { activity.screen() is RunTestFragment && activity.screen()?.view != null }

        val texts = run(activity.screen()!!.requireView())

        assertEquals("Test again", activity.findViewById<Button>(R.id.btnRunTest).text.toString())
        assertTrue(texts[texts.indexOf("Download") + 1].toDouble() > 0)
        assertTrue(texts[texts.indexOf("Upload") + 1].toDouble() > 0)
    }

    @Test
    fun aChallengeRunIsSubmittedAsAConsumerChallenge() {
        val activity = openMainActivity2()
        fun next(id: Int) {
            val screen = activity.screen()
            activity.findViewById<View>(id).performClick()
            idleUntil { activity.screen() !== screen && activity.screen()?.view != null }
        }
        next(R.id.btnStartChallenge)
        next(R.id.btnStart)
        // The challenge asks for every contact detail.
        activity.findViewById<EditText>(R.id.txtFirstName).setText("Ann")
        activity.findViewById<EditText>(R.id.txtLastName).setText("Lee")
        activity.findViewById<EditText>(R.id.txtEmail).setText("ann@example.com")
        activity.findViewById<EditText>(R.id.txtPhone).setText("555-123-4567")
        activity.findViewById<View>(R.id.cbConfirmDetails).performClick()
        next(R.id.btnSave)
        activity.findViewById<View>(R.id.cbAuthedUser).performClick()
        activity.findViewById<View>(R.id.cbConfirmCellularData).performClick()
        next(R.id.btnContinue)
        activity.findViewById<RecyclerView>(R.id.recyclerTestConditions).getChildAt(0).performClick()
        next(R.id.btnContinue)

        run(activity.screen()!!.requireView())
        assertEquals("Finish", activity.findViewById<Button>(R.id.btnRunTest).text.toString())
        next(R.id.btnRunTest)

        assertTrue(activity.screen() is SubmissionConfirmationFragment)
        val challenges = "SELECT actual_submission_category, test_id FROM ResultSummaryEntity WHERE intended_submission_category = ?"
        appDatabase().query(challenges, arrayOf("consumer_challenge")).use {
            assertTrue(it.moveToFirst())
            assertEquals("consumer_challenge", it.getString(0))
            assertTrue(it.getString(1).isNotEmpty())
        }
    }
}
