package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main screen's drawer. An item's action runs only once the drawer has closed, so the next
 * screen does not open under a closing drawer.
 */
class CustomDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    /** With no drawer open the action runs at once. */
    fun closeDrawerWithOnClosedAction(action: () -> Unit) {
        if (!isDrawerOpen(GravityCompat.START)) {
            action()
            return
        }
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                removeDrawerListener(this)
                action()
            }
        })
        closeDrawers()
    }
}
