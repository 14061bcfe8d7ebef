/*
 * Runs the home screen's permission flow and its entry points to the speed test and challenge
 * modules. On Android 13 and later, opening the view asks for notification permission first, and
 * either answer then leads to the fine location request. Before 13 it goes straight to the fine
 * location request. A granted fine location can lead to a prompt for background location, and a
 * denial can lead to a rationale dialog. The module buttons send a permission check to the view
 * model, and the answer returns on the permissionStatus stream to handleNavigation, which either
 * opens a settings dialog or launches the module.
 */
package com.calvevik.one.home.ui.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.calvevik.one.core.ext.openAppSystemSettings
import com.calvevik.one.core.ext.openLocationSettings
import com.calvevik.one.core.ext.openSettings
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SKDialog.OnDialogClickListener
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.home.R
import com.calvevik.one.home.databinding.LayoutHomeBinding
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import com.calvevik.one.home.ui.home.domain.model.SettingsToLaunch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class HomeFragment : Hilt_HomeFragment<HomeViewModel>() {

    private val viewModel: HomeViewModel by viewModels()
    private val binding: LayoutHomeBinding by viewBinding(LayoutHomeBinding::bind)

    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the fragment reaches STARTED. On a grant it only checks background
     * location, from API 29 where that permission exists. On a denial it hands off to the
     * rationale dialog.
     */
    private val locationPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val permissionStatus =
                        activity?.permissionStatus(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    // Only a CAN_ASK_PERMISSION status tells the view model that a background
                    // request is possible; the dialog itself appears only when
                    // canRequestPermission emits true.
                    if (permissionStatus == PermissionStatus.CAN_ASK_PERMISSION) {
                        viewModel.canRequestPermissions()
                    }
                }
            } else {
                showRequestLocationPermissionRationale()
            }
        }

    // The result of the background location request is not used.
    private val backgroundLocationRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    /**
     * The result is ignored, so fine location is requested whether notifications were allowed or
     * not.
     */
    private val notificationRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            requestLocationPermissions()
        }

    override val layout: Int get() = R.layout.layout_home

    override val viewName get() = AnalyticsScreenName.HOME

    /**
     * Each stream is moved to the main thread before its handler runs, because the handlers update
     * views and create dialogs.
     */
    override fun subscriptions(): Array<Disposable> = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),
            permissionStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleNavigation),
            canRequestPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shouldShowDialog ->
                    if (shouldShowDialog) {
                        displayBackgroundLocationPermissionDialog()
                    }
                }
        )
    }

    /**
     * Pairs with onResume so the connection broadcast is only registered while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        cancelConnectionChangedBroadcast()
    }

    override fun onResume() {
        super.onResume()
        registerConnectionChangedBroadcast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(true)
        requireToolbar(false)
        initialisePermissionsRequestFlow()

        initClickListeners()
    }

    /**
     * The status may be null when the fragment has no activity, and it is passed to the view model
     * unchanged.
     */
    private fun checkPermissionStatus(initiatedModule: Module) {
        val permissionStatus =
            activity?.permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.initiatePermissionCheck(permissionStatus, initiatedModule)
    }

    /**
     * Returns without a dialog if the fragment is detached by the time canRequestPermission emits.
     */
    private fun displayBackgroundLocationPermissionDialog() {
        val context = context ?: return
        SKDialog.create(
            context = context,
            config = SkDialogConfig(
                R.drawable.ic_background_location_permissions,
                title = R.string.allow_background_location,
                body = R.string.background_location_permission_request_body,
                primaryButtonText = R.string.positive_continue,
                secondaryButtonText = R.string.cancel
            ),
            object : OnDialogClickListener {
                // Continue and Cancel both increment the request count, so the view model sees
                // every time the dialog was answered, not only when the system prompt was shown.
                override fun onPrimaryClickListener(dialog: AlertDialog) {
                    backgroundLocationRequestLauncher
                        .launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    viewModel.incrementPermissionRequestCount()
                    dialog.dismiss()
                }

                override fun onSecondaryClickListener(dialog: AlertDialog) {
                    viewModel.incrementPermissionRequestCount()
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * The settings dialog opens only when permission is both missing and required. Every other
     * combination launches the module, for example granted = false with required = false.
     */
    private fun handleNavigation(permissionStatus: PermissionStatusEvent) {
        if (!permissionStatus.granted && permissionStatus.required) {
            val context = context ?: return
            SKDialog.create(
                context = context,
                config = SkDialogConfig(
                    R.drawable.ic_location_permission,
                    title = R.string.we_need_to_know_your_location,
                    body = R.string.location_permission_request_body,
                    primaryButtonText = R.string.go_to_settings,
                    secondaryButtonText = R.string.cancel
                ),
                object : OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        // Any settingsToLaunch value other than LOCATION or APP falls through to
                        // the general settings screen.
                        when (permissionStatus.settingsToLaunch) {
                            SettingsToLaunch.LOCATION -> context.openLocationSettings()
                            SettingsToLaunch.APP -> context.openAppSystemSettings()
                            else -> context.openSettings()
                        }
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
        } else {
            launchModule(permissionStatus.initiatedModule)
        }
    }

    /**
     * Each module button resets that module's contact state before the permission check, and the
     * speed test button also resets the skipped contact state.
     */
    private fun initClickListeners() = with(binding) {
        btnStartSpeedTest.setOnClickListener {
            viewModel.resetHasSeenSpeedContactState()
            viewModel.resetSkippedContactState()
            checkPermissionStatus(Module.SPEED_TEST)
        }
        btnStartChallenge.setOnClickListener {
            viewModel.resetHasSeenChallengeContactState()
            checkPermissionStatus(Module.CHALLENGE)
        }
        txtLearnMore.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://www.fcc.gov/BroadbandData/consumers#speed-test".toUri()
                )
            )
        }
    }

    /**
     * Runs on every onViewCreated, so the flow starts again each time the view is recreated.
     */
    private fun initialisePermissionsRequestFlow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Shows the rationale only while the system still allows asking. If the status is anything
     * else, nothing happens, and the Go to settings dialog from handleNavigation is left to cover
     * that case.
     */
    private fun showRequestLocationPermissionRationale() {
        val permissionStatus =
            activity?.permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionStatus == PermissionStatus.CAN_ASK_PERMISSION) {
            val context = context ?: return
            SKDialog.create(
                context = context,
                config = SkDialogConfig(
                    R.drawable.ic_location_permission,
                    title = R.string.we_need_to_know_your_location,
                    body = R.string.location_permission_request_body_initial_request,
                    primaryButtonText = R.string.accept,
                    secondaryButtonText = R.string.cancel
                ),
                object : OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                        // The dialog is dismissed before the launch. Another denial calls this
                        // method again, so the rationale and request can repeat for as long as the
                        // status stays CAN_ASK_PERMISSION.
                        locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }
}
