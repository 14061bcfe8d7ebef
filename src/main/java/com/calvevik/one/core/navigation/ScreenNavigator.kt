/*
 * Declares fragment navigation inside one activity container; the implementation needs init to
 * bind the activity and container id before any push, root change or pop.
 */
package com.calvevik.one.core.navigation

import android.os.Bundle

import androidx.annotation.IdRes

import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseFragment

interface ScreenNavigator {
    fun init(activity: BaseActivity, @IdRes containerIdRes: Int)
    fun pushFragment(fragment: BaseFragment<*>, args: Bundle? = null, animate: Boolean = true)
    fun setRootFragment(rootFragment: BaseFragment<*>, args: Bundle? = null, animate: Boolean = true)
    fun popFragment()
    fun popToRoot()
}
