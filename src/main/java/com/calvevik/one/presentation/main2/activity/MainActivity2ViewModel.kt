/*
 * Exposes the main activity's actions as methods that run a use case on the io scheduler and push
 * the result into a relay from the delegator, which the activity observes; each subscription is
 * added to the inherited disposables. Onboarding runs in order: installOnboardingGates, when it
 * completes, calls getOnboardingState, which publishes the root screen. Either step falling back
 * on error publishes the home screen instead, so a root screen is published on failure too. A
 * connectivity broadcast subscription, tracked in its own field, re-runs checkConnectionType on
 * each network change.
 */
package com.calvevik.one.presentation.main2.activity

import android.content.Context
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.one.R
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.data.migration.domain.DataMigrationUseCase
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.ext.observeBroadcasts
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.model.state.theme.ThemeStateStore
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase
import com.calvevik.one.presentation.main2.activity.domain.GetMenuItemsUseCase
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.InstallOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import logging.Logger

class MainActivity2ViewModel(
    val delegator: MainActivity2Delegator,
    private val getOnboardingGate: GetOnboardingGateUseCase,
    private val setOnboardingGate: SetOnboardingGateUseCase,
    private val getConnectionType: GetConnectionTypeUseCase,
    private val getModuleNavigationUseCase: GetModuleNavigationUseCase,
    private val schedulers: SchedulersProvider,
    private val connectionManager: ConnectionManager,
    private val themeStateStore: ThemeStateStore,
    private val installOnboardingGateUseCase: InstallOnboardingGateUseCase,
    private val getMenuItemsUseCase: GetMenuItemsUseCase,
    private val dataMigrationUseCase: DataMigrationUseCase,
    private val deviceState: IDeviceState,
) : BaseViewModel() {

    /**
     * Holds only the latest broadcast subscription so it can be disposed on its own; it is also in
     * disposables, so clearing those ends it too.
     */
    private var connectionChangedDisposable: Disposable? = null

    /**
     * Builds a new HomeFragment on each call rather than sharing one instance, shown without
     * animation.
     */
    private fun defaultScreen(): ShowScreenEvent = ShowScreenEvent(
        screen = HomeFragment(),
        animate = false,
    )

    fun disableWifi() = connectionManager.disableWifi()

    fun getTheme() {
        disposables += themeStateStore.getThemeState()
            .subscribeOn(schedulers.io())
            .subscribe(
                { theme -> delegator.themeUpdated().accept(theme) },
                { error -> Logger.logThrowable(error) }
            )
    }

    /**
     * A failed gate lookup is not logged; the home screen is published as root instead.
     */
    fun getOnboardingState() {
        disposables += getOnboardingGate
            .invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { screen -> delegator.rootScreenUpdated().accept(screen) },
                { delegator.rootScreenUpdated().accept(defaultScreen()) }
            )
    }

    fun setOnboardingState(gate: OnboardingGateType) {
        disposables += setOnboardingGate
            .invoke(gate, true)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { event -> delegator.onboardingGateSetUpdated().accept(event) },
                { error -> Logger.logThrowable(error) },
            )
    }

    /**
     * Completion only triggers getOnboardingState, which starts a second subscription; if
     * installing fails, the gates are never read and the home screen becomes root.
     */
    fun installOnboardingGates() {
        disposables += installOnboardingGateUseCase
            .invoke()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { getOnboardingState() },
                { delegator.rootScreenUpdated().accept(defaultScreen()) }
            )
    }

    /**
     * Errors are only logged, so a failed lookup leaves the current screen in place.
     */
    fun invokeModuleNavigation(module: Module) {
        disposables += getModuleNavigationUseCase
            .invoke(module)
            .subscribeOn(schedulers.io())
            .subscribe(
                { event -> delegator.showScreenUpdated().accept(event) },
                { error -> Logger.logThrowable(error) },
            )
    }

    /**
     * Only the two matched event types reach the activity; any other event from the use case is
     * dropped without notice. Failures report a string resource id through errorUpdated rather
     * than through a relay.
     */
    fun checkConnectionType() {
        disposables += getConnectionType
            .invoke()
            .subscribeOn(schedulers.io())
            .subscribe(
                { event ->
                    when (event) {
                        is SwitchToMobileDataEvent -> delegator.switchToMobileDataUpdated().accept(event)
                        is MobileDataConnectedEvent -> delegator.mobileDataConnectedUpdated().accept(event)
                    }
                },
                { delegator.errorUpdated(R.string.failed_to_get_connection_type) }
            )
    }

    fun getMenuItems() {
        disposables += getMenuItemsUseCase
            .invoke()
            .subscribeOn(schedulers.io())
            .subscribe(
                { items -> delegator.menuItemsUpdated().accept(items) },
                { delegator.errorUpdated(R.string.failed_to_get_menu_items) }
            )
    }

    /**
     * The outcome is only logged; nothing is sent to the delegator, so the UI is not told whether
     * migration succeeded.
     */
    fun migrateData() {
        disposables += dataMigrationUseCase.invoke()
            .subscribeOn(schedulers.io())
            .subscribe(
                { Logger.info("Completed migration") },
                { error -> Logger.errorWithThrowable(error, "Failed migration") }
            )
    }

    /**
     * Cancelling first means calling this again, for example on each return to the foreground,
     * keeps just one live receiver instead of stacking them. Each connectivity broadcast starts a
     * new checkConnectionType subscription.
     */
    fun registerConnectionChangedBroadcast(context: Context) {
        cancelConnectionChangedBroadcast()
        val disposable = context
            .observeBroadcasts("android.net.conn.CONNECTIVITY_CHANGE")
            .subscribe { checkConnectionType() }
        disposables += disposable
        connectionChangedDisposable = disposable
    }

    /**
     * The isDisposed check makes repeated calls harmless; the field keeps the disposed reference
     * until the next registration replaces it.
     */
    fun cancelConnectionChangedBroadcast() {
        connectionChangedDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Resets the root to the home screen when a module finishes.
     */
    fun completeModule() {
        delegator.rootScreenUpdated().accept(defaultScreen())
    }

    fun deviceIsHuawei(): Boolean = deviceState.deviceIsHuawei()

    /**
     * Not read or changed anywhere in this class; it only holds the flag for the activity between
     * calls.
     */
    var bottomNavLocked = false
}
