package com.calvevik.one

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import java.io.File
import com.calvevik.engines.NativeEngines
import com.calvevik.standin.StandInServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README), not a test: runs the app from its launcher activity as the host
 * starts it, follows each screen it opens until the main screen, prints each one reached and
 * writes a PNG of it to target/screens. The stand-in server starts first, so the app's calls reach
 * it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun start() {
        // Robolectric skips the SDK's System.loadLibrary calls, so the engines are loaded here.
        NativeEngines.load()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            idleUntil(3_000) { false }
            show(activity)
            if (activity is MainActivity || activity is MainActivity2) return
            var next: Intent? = null
            idleUntil(15_000) { next = shadowOf(activity).nextStartedActivity; next != null }
            val intent = next ?: error("${activity.javaClass.simpleName} opened no other screen")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
        }
    }

    private fun show(activity: Activity) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${activity.javaClass.name} -> $file")
    }
}
