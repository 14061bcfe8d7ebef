/*
 * Hosts the app's main screen: one activity that owns the fragment container, toolbar, progress
 * bar, mobile-data banner and bottom navigation bar, and hands most work to its view model. On
 * create it builds the view, asks the view model for theme and menu items, then either opens a
 * test result named by a notification extra or installs onboarding gates. The view model answers
 * through the delegator streams returned from subscriptions(), which set root or pushed fragments,
 * night mode, loading state, banner visibility and the bottom menu. The lock flag in the view
 * model and the bottom nav listener are state that fragments set through this activity and that
 * the item-selected handler reads.
 */
package com.calvevik.one.presentation.main2.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.calvevik.one.R
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener
import com.calvevik.one.databinding.ActivityMain2Binding
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.maps.v2.map.MapFragment
import com.calvevik.one.maps.v2.map.huawei.HuaweiMapFragment
import com.calvevik.one.presentation.main2.activity.domain.model.MenuItemScreen
import com.calvevik.one.presentation.main2.activity.domain.model.UiMenuItem
import com.calvevik.one.settings.ui.settings.SettingsFragment
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2() {

    /**
     * Set by supplyBottomNavListener and cleared by removeBottomNavListener; it is told the order
     * of every tapped item, even when the tap is then rejected.
     */
    private var bottomNavListener: BottomNavigationListener? = null

    private val viewModel: MainActivity2ViewModel by viewModels()

    /**
     * Built on first use without a lock, since it is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMain2Binding.inflate(layoutInflater)
    }

    /**
     * Every stream is moved to the main thread before it touches views, the navigator or the night
     * mode.
     */
    override fun subscriptions(): Array<Disposable> {
        val uiDelegator = viewModel.delegator
        return arrayOf(
            uiDelegator.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            },
            uiDelegator.rootScreen().observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                screenNavigator.setRootFragment(event.screen, event.payload, event.animate)
            },
            uiDelegator.onboardingGateSet().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Once a gate has been set, the onboarding state is read again from the view
                // model.
                viewModel.getOnboardingState()
            },
            uiDelegator.switchToMobileData().observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.viewSwitchMobileData.root.visibility = View.VISIBLE
            },
            uiDelegator.mobileDataConnected().observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.viewSwitchMobileData.root.visibility = View.GONE
            },
            uiDelegator.showScreen().observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                screenNavigator.pushFragment(event.screen, event.payload, event.animate)
            },
            uiDelegator.theme().observeOn(AndroidSchedulers.mainThread()).subscribe { nightMode ->
                AppCompatDelegate.setDefaultNightMode(nightMode)
            },
            uiDelegator.menuItems().observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
                updateBottomNavigation(list)
            }
        )
    }

    override fun activityViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so layouts must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        // The listener is installed before any menu items exist; items added later by
        // updateBottomNavigation are covered by it.
        initBottomNavigation()
        viewModel.migrateData()
        viewModel.getTheme()
        viewModel.getMenuItems()
        initClickListeners()
        // A launch from a notification carries a test id and goes straight to that result,
        // skipping the onboarding gates.
        if (intent.hasExtra("key::notification::id")) {
            navigateToResult()
        } else {
            viewModel.installOnboardingGates()
        }
    }

    override fun onBackPressed() {
        // Leaving the last fragment on the back stack closes the activity
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
        super.onBackPressed()
    }

    override fun fragmentContainerRes(): Int? = R.id.fragment_container

    /**
     * Position is an index into the menu, so it must be below the number of items already added.
     */
    override fun selectBottomNavItem(position: Int) {
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(position).itemId
    }

    override fun recreate() {
        super.recreate()
        // After the activity is rebuilt, the selection returns to the first menu item.
        selectBottomNavItem(0)
    }

    override fun launchModule(module: Module) {
        viewModel.invokeModuleNavigation(module)
    }

    override fun completeModule() {
        viewModel.completeModule()
    }

    /**
     * Null counts as false, so the bar is shown only when true is passed.
     */
    override fun requireNavigation(requireNavigation: Boolean?) {
        binding.bottomNavigation.visibility = if (requireNavigation == true) View.VISIBLE else View.GONE
    }

    /**
     * The same null rule holds for every flag here; a null title clears the toolbar title.
     */
    override fun requireToolbar(requireToolbar: Boolean?, requireBack: Boolean?, toolbarTitle: Int?, showLogo: Boolean?) {
        if (requireToolbar == true) {
            binding.topAppBar.visibility = View.VISIBLE
            binding.imgLogo.visibility = if (showLogo == true) View.VISIBLE else View.GONE
            val materialToolbar = binding.topAppBar
            if (requireBack == true) {
                materialToolbar.setNavigationOnClickListener { this@MainActivity2.onBackPressed() }
                materialToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            } else {
                materialToolbar.navigationIcon = null
            }
            // The title arrives as a string resource id and is resolved here.
            materialToolbar.title = toolbarTitle?.let { getString(it) }
        } else {
            binding.topAppBar.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun applyBottomNavLock(lock: Boolean) {
        viewModel.bottomNavLocked = lock
    }

    override fun setOnboardingGate(gate: OnboardingGateType) {
        viewModel.setOnboardingState(gate)
    }

    private fun initBottomNavigation() {
        // Tapping the item that is already selected still notifies the listener, then returns
        // false, so no fragment is rebuilt.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val isSamePosition = binding.bottomNavigation.selectedItemId == item.itemId
            bottomNavListener?.onBottomNavigationSelected(item.order)
            // Returning false keeps the current item highlighted, so a locked bar neither moves
            // its selection nor swaps the screen.
            if (viewModel.bottomNavLocked || isSamePosition) {
                return@setOnItemSelectedListener false
            }
            when (item.itemId) {
                MenuItemScreen.TEST.id -> {
                    screenNavigator.setRootFragment(RunTestFragment(), animate = false)
                    true
                }
                MenuItemScreen.HOME.id -> {
                    screenNavigator.setRootFragment(HomeFragment(), animate = false)
                    true
                }
                MenuItemScreen.HISTORY.id -> {
                    screenNavigator.setRootFragment(TestHistoryFragment(), animate = false)
                    true
                }
                MenuItemScreen.MAP.id -> {
                    // The map screen is the only tab whose fragment depends on the device check in
                    // the view model.
                    val fragment: BaseFragment<*> = if (viewModel.deviceIsHuawei()) HuaweiMapFragment() else MapFragment()
                    screenNavigator.setRootFragment(fragment, animate = false)
                    true
                }
                MenuItemScreen.SETTINGS.id -> {
                    screenNavigator.setRootFragment(SettingsFragment(), animate = false)
                    true
                }
                else -> false
            }
        }
    }

    private fun initClickListeners() {
        binding.viewSwitchMobileData.root.setOnClickListener {
            // Android 10+ no longer lets apps toggle Wi-Fi, so open the system panel instead
            if (Build.VERSION.SDK_INT >= 29) {
                startActivity(Intent("android.settings.panel.action.WIFI"))
            } else {
                // On older releases the view model turns Wi-Fi off itself instead of opening a
                // settings panel.
                viewModel.disableWifi()
            }
        }
    }

    /**
     * The result screen is pushed without animation, and the notification's id is passed on under
     * the fragment's argument key.
     */
    private fun navigateToResult() {
        screenNavigator.pushFragment(
            TestResultsFragment(),
            bundleOf("arg::test::id" to intent.getStringExtra("key::notification::id")),
            false
        )
    }

    override fun registerConnectionChangedBroadcast() {
        // The connection type is checked once before registering, so the present state is reported
        // without waiting for a change.
        viewModel.checkConnectionType()
        viewModel.registerConnectionChangedBroadcast(this)
    }

    override fun cancelConnectionChangedBroadcast() {
        // The banner is hidden right away, since no further connection events will arrive to hide
        // it.
        binding.viewSwitchMobileData.root.visibility = View.GONE
        viewModel.cancelConnectionChangedBroadcast()
    }

    override fun supplyBottomNavListener(listener: BottomNavigationListener) {
        bottomNavListener = listener
    }

    override fun removeBottomNavListener() {
        bottomNavListener = null
    }

    private fun updateBottomNavigation(bottomNavItems: List<UiMenuItem>) {
        val menu = binding.bottomNavigation.menu
        // The menu is filled only while it is empty, so later emissions of the list are ignored
        // and never change the bar.
        if (menu.size() == 0) {
            for (item in bottomNavItems) {
                // The order given here is the value the bottom nav listener later receives for
                // this item.
                menu.add(item.groupId, item.id, item.order, item.title).setIcon(item.icon)
            }
        }
    }
}
