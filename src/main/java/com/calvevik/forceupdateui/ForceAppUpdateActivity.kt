package com.calvevik.forceupdateui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.R

/**
 * Shown when this version may no longer be used: it says so and sends the user to the app's store
 * page. Back leaves the app rather than going on with the old version.
 */
class ForceAppUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this).apply {
            setText(R.string.force_update_message)
            gravity = Gravity.CENTER
        }
        val update = Button(this).apply {
            setText(R.string.force_update_button)
            setOnClickListener { openStore() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(update)
        })
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    @Deprecated("Leaving the forced update closes the app.")
    override fun onBackPressed() {
        finishAffinity()
    }
}
