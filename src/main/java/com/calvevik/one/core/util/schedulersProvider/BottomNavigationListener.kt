/*
 * Callback that receives the index chosen in a bottom navigation.
 */
package com.calvevik.one.core.util.schedulersProvider

interface BottomNavigationListener {
    fun onBottomNavigationSelected(selectedPosition: Int)
}
