/*
 * Drives navigation through the activity's support FragmentManager, replacing the fragment in the
 * container given to init and recording each push on the back stack under the fragment's tag.
 * setRootFragment clears the whole back stack before pushing, so the new root ends up as the only
 * entry; popFragment and popToRoot never remove that bottom entry.
 */
package com.calvevik.one.core.navigation

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import com.calvevik.one.core.R
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseFragment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenNavigatorImpl @Inject constructor() : ScreenNavigator {
    private lateinit var activity: BaseActivity

    @IdRes
    private var containerIdRes: Int? = null

    override fun init(activity: BaseActivity, @IdRes containerIdRes: Int) {
        this.activity = activity
        this.containerIdRes = containerIdRes
    }

    override fun pushFragment(fragment: BaseFragment<*>, args: Bundle?, animate: Boolean) {
        // Arguments are replaced only when given; null args keep whatever the fragment already
        // holds.
        args?.let { fragment.arguments = it }

        activity.supportFragmentManager.beginTransaction().apply {
            if (animate) {
                setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
            }
            // containerIdRes stays null until init, so this !! throws if init was skipped.
            replace(containerIdRes!!, fragment, fragment.fragmentTag)
                .addToBackStack(fragment.fragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
    }

    override fun setRootFragment(rootFragment: BaseFragment<*>, args: Bundle?, animate: Boolean) {
        // A null name with the inclusive flag pops every back-stack entry before the new root is
        // pushed.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        pushFragment(rootFragment, args, animate)
    }

    override fun popFragment() {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 1) {
            fm.popBackStack()
        }
    }

    override fun popToRoot() {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 1) {
            // Non-inclusive pop to the first entry removes everything above the root.
            fm.popBackStack(fm.getBackStackEntryAt(0).id, 0)
        }
    }

}
