/*
 * Robolectric tests that drive MainActivity2 through the speed-test screens, with the engines from
 * NativeEngines measuring against the server StandInServer starts, then check what the screens
 * show and what the app database holds. The server is started once for the class, and the engines
 * and short schedule are set up before each test, ahead of any activity. The private helpers move
 * the flow on: next taps and waits for a new screen, enterContactDetails fills the form, and run
 * starts a test and waits for it to end. Each helper polls with idleUntil rather than waiting a
 * fixed time.
 */
package com.calvevik.one.speed_test

import android.database.sqlite.SQLiteConstraintException
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.engines.NativeEngines
import com.calvevik.one.R
import com.calvevik.one.appDatabase
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.idleUntil
import com.calvevik.one.installShortTestSchedule
import com.calvevik.one.openMainActivity2
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.screen
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.shownTexts
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment
import com.calvevik.one.tab
import com.calvevik.standin.StandInServer
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** V2 runs through the screens, measured by the engines on the stand-in's targets. */
@RunWith(RobolectricTestRunner::class)
class RunTestFragmentTest {

    companion object {
        /**
         * JUnit calls a BeforeClass method only as a static one, so it sits in the companion
         * object with JvmStatic.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    /**
     * Runs before each test, so the engines are loaded and the short schedule installed before any
     * test opens the activity.
     */
    @Before
    fun setUp() {
        NativeEngines.load()
        installShortTestSchedule()
    }

    /** Taps Run on the run screen and waits until its button offers the next step. */
    private fun run(screen: View): List<String> {
        val button = screen.findViewById<Button>(R.id.btnRunTest)
        button.performClick()
        // Waits first for the button to be disabled, the sign that the run has begun; without
        // this, the next wait would pass at once, because the button is enabled before the tap.
        idleUntil { !button.isEnabled }
        // The run may take up to 60 seconds before the button comes back enabled.
        idleUntil(60_000) { button.isEnabled }
        // The rows are read only after the run has ended, so its figures are in them.
        return screen.findViewById<RecyclerView>(R.id.recyclerTests).shownTexts()
    }

    /** Taps that view and waits for the next screen. */
    private fun MainActivity2.next(id: Int) {
        // The current screen is kept so the wait can tell a new instance, compared by reference,
        // from the old one; the wait also needs the new screen's view to exist, so a null screen
        // or one without its view keeps it waiting.
        val screen = screen()
        findViewById<View>(id).performClick()
        idleUntil { screen() !== screen && screen()?.view != null }
    }

    /** Fills in the contact-details page as Ann Lee, with that email (and phone), and confirms them. */
    private fun MainActivity2.enterContactDetails(email: String, phone: String? = null) {
        findViewById<EditText>(R.id.txtFirstName).setText("Ann")
        findViewById<EditText>(R.id.txtLastName).setText("Lee")
        findViewById<EditText>(R.id.txtEmail).setText(email)
        // A null phone leaves the phone field as it is.
        phone?.let { findViewById<EditText>(R.id.txtPhone).setText(it) }
        // performClick toggles the box, so this expects it to be unchecked on entry.
        findViewById<View>(R.id.cbConfirmDetails).performClick()
    }

    @Test
    fun theTestTabMeasuresDownloadAndUploadOnTheStandInsTargets() {
        val activity = openMainActivity2()

        val texts = run(activity.tab(1).requireView())

        assertEquals("Test again", activity.findViewById<Button>(R.id.btnRunTest).text.toString())
        // Each figure follows its label in the shown texts: with Download, 12.3, Upload, 4.5, the
        // download value is at index 0 + 1, which is 12.3.
        assertTrue(texts[texts.indexOf("Download") + 1].toDouble() > 0)
        assertTrue(texts[texts.indexOf("Upload") + 1].toDouble() > 0)
    }

    @Test
    fun aSecondResultUnderAStoredSummaryIdIsRefused() {
        // Inserts the same entity twice; the second insert must fail on the database's uniqueness
        // constraint.
        val results = appDatabase().resultDao()
        val stored = ResultEntity.create(UUID.randomUUID().toString(), null, null)
        // The DAO is called on Dispatchers.IO, off the main thread.
        runBlocking(Dispatchers.IO) {
            results.insert(stored)
            assertThrows(SQLiteConstraintException::class.java) { results.insert(stored) }
        }
    }

    @Test
    fun aChallengeRunIsSubmittedAsAConsumerChallenge() {
        val activity = openMainActivity2()
        activity.next(R.id.btnStartChallenge)
        activity.next(R.id.btnStart)
        // The challenge asks for every contact detail.
        activity.enterContactDetails("ann@example.com", "555-123-4567")
        activity.next(R.id.btnSave)
        // Both boxes on this page are ticked before Continue is tapped.
        activity.findViewById<View>(R.id.cbAuthedUser).performClick()
        activity.findViewById<View>(R.id.cbConfirmCellularData).performClick()
        activity.next(R.id.btnContinue)
        // Picks the first test condition in the list before going on.
        activity.findViewById<RecyclerView>(R.id.recyclerTestConditions).getChildAt(0).performClick()
        activity.next(R.id.btnContinue)

        run(activity.screen()!!.requireView())
        // A challenge run ends with Finish on the button, where the test tab shows Test again.
        assertEquals("Finish", activity.findViewById<Button>(R.id.btnRunTest).text.toString())
        activity.next(R.id.btnRunTest)

        assertTrue(activity.screen() is SubmissionConfirmationFragment)
        val challenges = "SELECT actual_submission_category, test_id FROM ResultSummaryEntity WHERE intended_submission_category = ?"
        // The row is looked up by its intended category, and its actual category must match, with
        // a non-empty test id; moveToFirst is false when no row matches, which fails the test.
        appDatabase().query(challenges, arrayOf("consumer_challenge")).use {
            assertTrue(it.moveToFirst())
            assertEquals("consumer_challenge", it.getString(0))
            assertTrue(it.getString(1).isNotEmpty())
        }
    }

    @Test
    fun aSpeedTestFromHomeAsksForValidContactDetailsThenRunsAsACrowdsourcedTest() {
        val activity = openMainActivity2()
        activity.next(R.id.btnStartSpeedTest)
        activity.next(R.id.btnStart)
        // ann@ has no domain, so Save should be refused.
        activity.enterContactDetails("ann@")
        // Tapped directly rather than through next, since the screen is expected to stay and next
        // waits for a new one.
        activity.findViewById<View>(R.id.btnSave).performClick()
        // The condition never holds, so nothing ends this wait early; it gives the screen time to
        // show its error.
        idleUntil(1_000) { false }
        assertEquals("Enter valid email", activity.findViewById<TextInputLayout>(R.id.tilEmail).error.toString())
        assertTrue(activity.screen() is DataSharingFragment)

        activity.findViewById<EditText>(R.id.txtEmail).setText("ann@example.com")
        activity.next(R.id.btnSave)

        assertTrue(activity.screen() is RunTestFragment)
        // The run screen gets its category in its arguments, under the key submission::category.
        assertEquals(SKSubmissionCategory.CONSUMER_CROWDSOURCED, activity.screen()!!.requireArguments().getSerializable("submission::category"))
        // The saved contact row carries the corrected email.
        appDatabase().query("SELECT email FROM ContactEntity", null).use { assertTrue(it.moveToFirst()); assertEquals("ann@example.com", it.getString(0)) }
    }

    @Test
    fun stoppingARunningTestCancelsItAndKeepsNothing() {
        val activity = openMainActivity2()
        val screen = activity.tab(1).requireView()
        // Counts the result summary rows, read before and after the cancelled run.
        fun stored() = appDatabase().query("SELECT id FROM ResultSummaryEntity", null).use { it.count }
        val before = stored()
        val button = screen.findViewById<Button>(R.id.btnRunTest)
        button.performClick()
        // The download is under way: its figure shows.
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerTests)
        idleUntil(20_000) { rows.shownTexts().let { it.getOrNull(it.indexOf("Download") + 1)?.toDoubleOrNull() != null } }

        // Back during a run asks first; Stop test quits.
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press should show a dialog offering Stop test; its secondary button stops the
        // run.
        val quit = ShadowDialog.getLatestDialog()
        assertTrue(quit.isShowing && "Stop test" in quit.window!!.decorView.shownTexts())
        quit.findViewById<View>(R.id.btnSecondary).performClick()
        idleUntil(10_000) { activity.screen() !is RunTestFragment }
        // Lets a further 3 seconds pass after leaving the run screen, so a late result write would
        // show in the count.
        idleUntil(3_000) { false }

        assertTrue(activity.screen() !is RunTestFragment)
        assertEquals(before, stored())
    }

    @Test
    fun overTheDataLimitTheDialogLeadsToTheDataLimitsScreen() {
        // The store is opened on the application, and the configuration is written after the
        // activity opens but before Run is tapped.
        val store = DataCapConfigurationStore(RuntimeEnvironment.getApplication())
        val activity = openMainActivity2()
        // No mobile data allowed, and some already used this month.
        store.putConfiguration(store.getConfiguration().copy(dataCapEnabled = true, dataCapValue = DataCap.CAP_RESTRICTED.capValue, dataCapMonthlyUsage = 1_000))
        activity.tab(1).requireView().findViewById<View>(R.id.btnRunTest).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        // The shown texts are the failure message, so a wrong dialog is visible in the report.
        assertTrue(dialog.window!!.decorView.shownTexts().toString(), "Go to settings" in dialog.window!!.decorView.shownTexts())
        // The primary button must lead to DataLimitsFragment.
        dialog.findViewById<View>(R.id.btnPrimary).performClick()
        idleUntil { activity.screen() is DataLimitsFragment }
        assertTrue(activity.screen() is DataLimitsFragment)
    }
}
