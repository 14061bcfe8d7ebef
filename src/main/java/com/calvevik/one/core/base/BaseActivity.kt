/*
 * Base activity that fixes the start-up and teardown order for screens. onCreate sets window
 * insets, fills the Rx disposables from subscriptions(), creates the coroutine job, inflates the
 * binding and sets up the navigator. It then calls handleExtras, initialiseViewModel,
 * initialiseViews, initialiseListeners and initialiseObservers in that order. The empty open hooks
 * let subclasses opt into toolbar, bottom navigation, loading and module behaviour. onDestroy
 * resets the permission request count and cancels everything created in onCreate.
 */
package com.calvevik.one.core.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.model.state.permission.PermissionStateStore
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.RefreshTestHistoryListener
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import io.reactivex.disposables.CompositeDisposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Must be assigned before onCreate whenever fragmentContainerRes returns non-null, because
     * onCreate calls init on it.
     */
    lateinit var screenNavigator: ScreenNavigator
    lateinit var permissionStateStore: PermissionStateStore

    /**
     * Wrapping with ViewPump lets the interceptor set up by BaseApplication.initialiseCalligraphy
     * apply fonts as layouts inflate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    protected val tag: String = javaClass.simpleName

    private lateinit var job: Job
    /**
     * Reads the lateinit job, so launching on this scope before onCreate throws, and cancelling
     * job in onDestroy cancels every child started here.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    abstract fun activityViewBinding(): ViewBinding?
    open fun initialiseViewModel() {}
    open fun initialiseViews(savedInstanceState: Bundle?) {}
    open fun initialiseListeners() {}
    open fun initialiseObservers() {}
    open fun supplyRefreshTestHistoryListener(listener: RefreshTestHistoryListener) {
        refreshTestHistoryListener = listener
    }
    open fun removeRefreshTestHistoryListener() {
        refreshTestHistoryListener = null
    }
    open fun subscriptions(): Array<io.reactivex.disposables.Disposable> = emptyArray()
    open fun disposeObservers() {}

    open fun handleExtras(bundle: Bundle) {}

    open fun showLoading() {}
    open fun hideLoading() {}

    open fun supplyBottomNavListener(listener: BottomNavigationListener) {}
    open fun removeBottomNavListener() {}
    open fun selectBottomNavItem(position: Int) {}
    open fun applyBottomNavLock(lock: Boolean) {}

    open fun requireToolbar(
        requireToolbar: Boolean? = false,
        requireBack: Boolean? = false,
        toolbarTitle: Int? = null,
        showLogo: Boolean? = false
    ) {
    }

    open fun requireNavigation(requireNavigation: Boolean? = true) {}

    open fun launchModule(module: Module) {}

    open fun registerConnectionChangedBroadcast() {}

    open fun cancelConnectionChangedBroadcast() {}

    open fun setOnboardingGate(gate: OnboardingGateType) {}

    open fun completeModule() {}

    open fun fragmentContainerRes(): Int? = null

    protected val mainScope = MainScope()
    protected val disposables = CompositeDisposable()
    open var refreshTestHistoryListener: RefreshTestHistoryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)

        // Runs before the view model and views are initialised, so the Disposables from
        // subscriptions() cannot rely on them.
        initialiseDisposables()
        initialiseCoroutineContext()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        activityViewBinding()?.run {
            setContentView(root)
        }
        fragmentContainerRes()?.let {
            screenNavigator.init(this, it)
        }

        // Extras are handled before the initialise hooks so those hooks can use values read from
        // the launching intent.
        intent.extras?.let {
            handleExtras(it)
        }
        initialiseViewModel()
        initialiseViews(savedInstanceState)
        initialiseListeners()
        initialiseObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the store is lateinit and a subclass may never assign it.
        if (::permissionStateStore.isInitialized) {
            permissionStateStore.putPermissionRequestCount(0)
        }

        disposeObservers()
        // A disposed CompositeDisposable disposes anything added to it afterwards, so
        // subscriptions added after this point do not run.
        disposables.dispose()
        job.cancel()
        mainScope.cancel()
    }

    private fun initialiseDisposables() {
        disposables.addAll(*subscriptions())
    }

    private fun initialiseCoroutineContext() {
        job = Job()
    }
}
