/*
 * Abstract fragment base that ties coroutine, RxJava and view setup to the fragment lifecycle and
 * forwards shell-level requests to the host activity. onCreate creates the coroutine job, then
 * calls the argument and view model hooks. onCreateView inflates layout and sets up observers, and
 * onViewCreated registers a new disposable set from subscriptions() before initialising views and
 * listeners. onDestroyView and onDestroy release these again. The loading, toolbar, navigation,
 * module and connection helpers cast the host to BaseActivity and delegate to it, so the fragment
 * must be attached to a BaseActivity when they run.
 */
package com.calvevik.one.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.AnalyticsHelper
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.analytics.model.Screen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<VM : ViewModel> : Fragment(), CoroutineScope {

    /**
     * Assigned in onCreate and cancelled in onDestroy; reading coroutineContext before onCreate
     * throws because this lateinit is still unset.
     */
    private lateinit var job: Job

    /**
     * Coroutines launched from the fragment run on the main thread and are cancelled together when
     * job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val fragmentTag: String
        get() = javaClass.name

    /**
     * Readable from outside but writable only by subclasses, typically inside initialiseViewModel,
     * which onCreate calls.
     */
    lateinit var model: VM
        protected set
    /**
     * Must be assigned before onResume whenever viewName is non-null, because trackScreen
     * dereferences it then.
     */
    lateinit var analyticsHelper: AnalyticsHelper

    open fun initialiseArguments() {}
    open fun initialiseObservers() {}
    open fun initialiseViewModel() {}
    open fun initialiseListeners() {}
    open fun initialiseViews() {}
    open fun disposeObservers() {}

    protected abstract val layout: Int

    open val viewName: AnalyticsScreenName?
        get() = null

    protected var root: View? = null
    /**
     * Replaced by a new instance in every onViewCreated, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    protected var disposables: CompositeDisposable? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        // Arguments are read before the view model is set up, so initialiseViewModel can use them.
        initialiseArguments()
        initialiseViewModel()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(layout, container, false)
        // Runs on every view creation, which can happen several times per fragment instance, while
        // disposeObservers runs only once, in onDestroy.
        initialiseObservers()
        return root
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        disposeObservers()
        job.cancel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        root = null
        // Disposes only the subscriptions registered for the view now being destroyed; the next
        // onViewCreated builds a fresh set.
        disposables?.dispose()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Passes the concrete subclass name as the screen class; nothing is tracked when viewName
        // is null.
        trackScreen(viewName, this::class.java.name)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()
        // Subscriptions are registered before views and listeners are initialised.
        disposables?.addAll(*subscriptions())
        initialiseViews()
        initialiseListeners()
    }

    open fun handleLoading(loading: Boolean) {
        // The cast throws if the fragment is detached or hosted by an activity that is not a
        // BaseActivity; the other forwarding helpers below behave the same way.
        val baseActivity = activity as BaseActivity
        if (loading) {
            baseActivity.showLoading()
        } else {
            baseActivity.hideLoading()
        }
    }

    open fun requireNavigation(requireNavigation: Boolean? = true) {
        (activity as BaseActivity).requireNavigation(requireNavigation)
    }

    open fun requireToolbar(
        requireToolbar: Boolean? = false,
        requireBack: Boolean? = false,
        @StringRes toolbarTitle: Int? = null,
        showLogo: Boolean? = false
    ) {
        (activity as BaseActivity).requireToolbar(requireToolbar, requireBack, toolbarTitle, showLogo)
    }

    open fun registerConnectionChangedBroadcast() {
        (activity as BaseActivity).registerConnectionChangedBroadcast()
    }

    open fun cancelConnectionChangedBroadcast() {
        (activity as BaseActivity).cancelConnectionChangedBroadcast()
    }

    open fun launchModule(module: Module) {
        (activity as BaseActivity).launchModule(module)
    }

    open fun completeModule() {
        (activity as BaseActivity).completeModule()
    }

    open fun setOnboardingGate(gate: OnboardingGateType) {
        (activity as BaseActivity).setOnboardingGate(gate)
    }

    open fun selectBottomNavItem(position: Int) {
        (activity as BaseActivity).selectBottomNavItem(position)
    }

    protected fun hideSoftKeyboard() {
        // Returns early when no view has focus, because there is then no window token to pass to
        // the input method manager.
        if (activity?.currentFocus == null) {
            return
        }
        val inputMethodManager =
            activity?.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager
            .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    open fun subscriptions(): Array<Disposable> = arrayOf()

    protected fun trackScreen(analyticsScreenName: AnalyticsScreenName?, className: String? = null) {
        // A null screen name makes this a no-op.
        analyticsScreenName?.let {
            analyticsHelper.trackScreen(screen = Screen(
                name = it.tag,
                screenClass = className)
            )
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            // Lets the layout extend under the status bar, which is made transparent.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity?.window?.statusBarColor = Color.TRANSPARENT
        } else {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            activity?.window?.statusBarColor = Color.WHITE
            // This assignment replaces the earlier visibility flag instead of combining with it,
            // leaving only the light status bar flag, which gives dark icons on the white bar.
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    protected fun showErrorMessage(@StringRes errorRes: Int) {
        // requireView throws when the fragment has no view, so this must only be called between
        // onViewCreated and onDestroyView.
        Snackbar
            .make(requireView(), errorRes, Snackbar.LENGTH_LONG)
            .show()
    }
}
