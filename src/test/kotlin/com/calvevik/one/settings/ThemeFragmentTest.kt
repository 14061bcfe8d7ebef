package com.calvevik.one.settings

import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.calvevik.one.R
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.openSetting
import com.calvevik.one.presentation.main2.activity.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Settings → Appearance, in a sandbox of its own (Robolectric makes one per graphics mode): the night mode is global to
 * the activities of a sandbox, and the other tests leave theirs alive in the shared one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeFragmentTest {

    @Test
    fun appearanceDarkGivesTheNightConfigurationWithTheDarkBackground() {
        installRemoteConfigDefaults()
        val controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val appearance = openMainActivity2(controller).openSetting("Appearance").requireView()

        appearance.findViewById<View>(R.id.rbDark).performClick()
        idleUntil { false }

        // Night mode recreates the screen.
        val activity = controller.get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val background = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertTrue(Color.luminance(background) < 0.2f)
    }
}
