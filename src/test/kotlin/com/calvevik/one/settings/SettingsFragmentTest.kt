/*
 * Opens MainActivity2's settings pages one by one and checks what each stores or shows. The export
 * tests put results in the database, press Save and read back the results.zip written under the
 * app's files directory, unpacking its entries by extension. The data usage and contact tests
 * choose or enter values, then read them back from the screen or the ContactEntity table. The page
 * tests open a row by its title and either wait for the expected text or read the WebView's last
 * loaded address. They then press back so the next row opens from the Settings list.
 */
package com.calvevik.one.settings

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.R
import com.calvevik.one.appDatabase
import com.calvevik.one.application.App
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.openSetting
import com.calvevik.one.screen
import com.calvevik.one.settings.ui.contact.ContactFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.google.android.material.textfield.TextInputLayout
import com.calvevik.one.shownTexts
import com.calvevik.one.storeDownloads
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The V2 settings pages, each opened from its row of the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun aRangeExportWritesOnlyTheResultsOfItsDates() {
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication() as App
        // Two results are stored; last() takes the one whose date the SQL below moves back, so
        // only the other falls inside the default range.
        val older = storeDownloads(null, null).last()
        // The second result was measured a year ago; both start on today's date.
        app.database.openHelper.writableDatabase.execSQL("UPDATE result_entity SET local_date_time = ? WHERE local_id = ?",
            arrayOf<Any>("2025-12-18T10:00:00+00:00", older.id!!))
        // The export writes files, and the storage permission is granted ahead of the click.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val export = openMainActivity2().openSetting("Data export").requireView()

        export.findViewById<View>(R.id.rbExportRange).performClick()
        val dates = export.findViewById<RecyclerView>(R.id.recyclerDateRange)
        // Both range rows must exist before their first texts are compared, so the wait is for
        // exactly two children.
        idleUntil { dates.childCount == 2 }
        assertEquals(listOf("Start date", "End date"), (0 until 2).map { dates.getChildAt(it).shownTexts().first() })
        export.findViewById<View>(R.id.btnSave).performClick()
        val zip = File(app.filesDir, "output/results.zip")
        // The zip appears some time after the click, so its existence is waited for before it is
        // opened.
        idleUntil { zip.exists() }

        // generateSequence stops at the null nextEntry, and readBytes reads only the csv entry,
        // since ZipInputStream ends each read at the current entry; trim drops the trailing
        // newline, so a header plus one result gives two lines.
        val csv = ZipInputStream(zip.inputStream()).use { stream ->
            generateSequence { stream.nextEntry }.first { it.name.endsWith(".csv") }.let { stream.readBytes().decodeToString() }
        }
        // A header and today's result.
        assertEquals(csv, 2, csv.trim().lines().size)
    }

    @Test
    fun anExportWithoutResultsSaysSoAndOneWithResultsZipsThemAsCsvAndJson() {
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        storeDownloads()
        // This activity opens with nothing to export, so Save gives a message instead of a zip.
        val empty = openMainActivity2()
        empty.openSetting("Data export").requireView().findViewById<View>(R.id.btnSave).performClick()
        idleUntil { "No data to export" in empty.window.decorView.shownTexts() }
        assertTrue("No data to export" in empty.window.decorView.shownTexts())

        // A stored result, migrated at the next start.
        storeDownloads(null)
        openMainActivity2().openSetting("Data export").requireView().findViewById<View>(R.id.btnSave).performClick()
        val zip = File(app.filesDir, "output/results.zip")
        idleUntil { zip.exists() }
        // associate keys each entry by the text after its last dot, so a second entry with the
        // same extension would replace the first; getValue throws if csv or json is missing.
        val entries = ZipInputStream(zip.inputStream()).use { stream ->
            generateSequence { stream.nextEntry }.associate { it.name.substringAfterLast('.') to stream.readBytes().decodeToString() }
        }
        // Two csv lines are the header and the one stored result; the json is then searched for
        // the download figure.
        assertEquals(2, entries.getValue("csv").trim().lines().size)
        assertTrue(entries.getValue("json"), "10.0" in entries.getValue("json"))
        // Once the zip is copied into Downloads, the export says it succeeded.
        val success = app.getString(R.string.data_export_success_title)
        // orEmpty gives an empty collection while no dialog window exists, so the wait can poll
        // before the dialog appears.
        fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts().orEmpty()
        idleUntil { success in dialogTexts() }
        assertTrue(dialogTexts().toString(), success in dialogTexts())
    }

    @Test
    fun theDataLimitAndResetDayChosenAreKeptAndShownAgain() {
        installRemoteConfigDefaults()
        val activity = openMainActivity2()
        val rows = activity.openSetting("Mobile data usage").requireView().findViewById<RecyclerView>(R.id.recyclerDataLimitsConfig)
        // choose clicks the row whose texts contain title and picks a zero-based list position: 14
        // on the reset day list shows as 15th, and 3 on the limit list shows as 500 MB.
        fun choose(title: String, position: Int) {
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in it.shownTexts() }.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).run { listView.performItemClick(null, position, 0); dismiss() }
            idleUntil(1_000) { false }
        }
        choose("Monthly mobile data limit", 3)
        choose("Monthly mobile data reset day", 14)

        // Going back and reopening makes the page rebuild its texts, so the values checked are the
        // kept choices and not the dialogs' leftovers.
        activity.onBackPressedDispatcher.onBackPressed()
        val shown = activity.openSetting("Mobile data usage").requireView()
        idleUntil { "500 MB" in shown.shownTexts() }
        assertTrue(shown.shownTexts().toString(), "500 MB" in shown.shownTexts() && "15th" in shown.shownTexts())
    }

    @Test
    fun contactInformationRefusesABadPhoneNumberAndKeepsGoodDetails() {
        installRemoteConfigDefaults()
        val activity = openMainActivity2()
        val contact = activity.openSetting("Contact information").requireView()
        contact.findViewById<EditText>(R.id.txtFirstName).setText("Ann")
        contact.findViewById<EditText>(R.id.txtLastName).setText("Lee")
        contact.findViewById<EditText>(R.id.txtEmail).setText("ann@example.com")
        contact.findViewById<EditText>(R.id.txtPhone).setText("12345")
        contact.findViewById<View>(R.id.btnSave).performClick()
        // Read straight after the click with no wait, so the phone check has run by the time the
        // click returns; five digits are refused.
        assertEquals("Enter valid phone number", contact.findViewById<TextInputLayout>(R.id.tilPhone).error.toString())

        contact.findViewById<EditText>(R.id.txtPhone).setText("555-123-4567")
        contact.findViewById<View>(R.id.btnSave).performClick()
        // A save with a valid number leaves the page, and that is waited for before the
        // ContactEntity row is read.
        idleUntil { activity.screen() !is DataSharingFragment }
        appDatabase().query("SELECT phone FROM ContactEntity", null).use { assertTrue(it.moveToFirst()); assertEquals("555-123-4567", it.getString(0)) }
    }

    @Test
    fun privacyAboutAndContactUsLoadTheirConfiguredPages() {
        installRemoteConfigDefaults()
        val activity = openMainActivity2()
        // page reads the address the WebView last loaded right after its page opens, then goes
        // back so the next title is found in the Settings list.
        fun page(title: String, view: Int): String? {
            val url = shadowOf(activity.openSetting(title).requireView().findViewById<WebView>(view)).lastLoadedUrl
            activity.onBackPressedDispatcher.onBackPressed()
            return url
        }

        assertEquals("https://app.calvevik.example/privacy", page("Privacy policy", R.id.wvPrivacyPolicy))
        assertEquals("https://app.calvevik.example/about", page("About", R.id.wvAbout))
        // Contact us sits one level down: its options list opens ContactFragment, whose WebView is
        // looked up once that fragment has a view.
        val options = activity.openSetting("CONTACT US").requireView().findViewById<RecyclerView>(R.id.recyclerContactOptions)
        idleUntil { options.childCount > 0 }
        (0 until options.childCount).map { options.getChildAt(it) }.first { "Contact us" in it.shownTexts() }.performClick()
        idleUntil { activity.screen() is ContactFragment && activity.screen()?.view != null }
        assertEquals("https://app.calvevik.example/contact", shadowOf(activity.findViewById<WebView>(R.id.wvContact)).lastLoadedUrl)
    }

    @Test
    fun versionInformationLicencesAndDefinitionsShowTheirContent() {
        installRemoteConfigDefaults()
        val activity = openMainActivity2()
        // shows waits for the text, passes every shown text as the failure message, and goes back
        // so the next page opens from Settings.
        fun shows(title: String, text: String) {
            val page = activity.openSetting(title).requireView()
            idleUntil { text in page.shownTexts() }
            assertTrue(page.shownTexts().toString(), text in page.shownTexts())
            activity.onBackPressedDispatcher.onBackPressed()
        }

        shows("Version information", "Version 1.0.0")
        shows("Licences", "OkHttp")
        shows("Test definitions", "Download speed")
    }
}
