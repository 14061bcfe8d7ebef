/*
 * A Robolectric test that opens WebActivity with the content index, title and URL as intent
 * extras. It then checks the URL the WebView last loaded, read through its shadow, and the toolbar
 * title. R resolves to this package's own R class, since no other is imported.
 */
package com.calvevik.one.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.calvevik.one.web.presentation.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun aPageOpensUnderItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra(WebActivity.EXTRA_CONTENT_INDEX, WebActivity.CONTENT_INDEX_PRIVACY)
            .putExtra(WebActivity.EXTRA_CONTENT_TITLE, "Privacy")
            .putExtra(WebActivity.EXTRA_CONTENT_URL, "https://privacy.example/")

        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals("https://privacy.example/", shadowOf(activity.findViewById<WebView>(R.id.generic_web_view)).lastLoadedUrl)
        assertEquals("Privacy", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
