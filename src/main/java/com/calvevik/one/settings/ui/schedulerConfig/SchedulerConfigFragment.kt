/*
 * Runs the background test scheduler settings screen, where a switch turns scheduling on or off
 * and a list shows the config items held by the view model. onViewCreated shows or hides the
 * continue button from the arguments, sets up the adapter and click listener, then asks the view
 * model to load the config. The schedulerEnabled stream then sets the switch and attaches its
 * listener. Turning the switch on may first show a background location rationale, and a
 * notification switch event from the view model starts the notification permission request, with a
 * rationale dialog if it is denied.
 */
package com.calvevik.one.settings.ui.schedulerConfig

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.ext.openAppSystemSettings
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSchedulerConfigBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SchedulerConfigFragment : Hilt_SchedulerConfigFragment<SchedulerConfigViewModel>() {

    override val layout: Int
        get() = R.layout.layout_scheduler_config

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.SCHEDULER_INPUT

    private val viewModel: SchedulerConfigViewModel by viewModels()
    private val binding: LayoutSchedulerConfigBinding by viewBinding(LayoutSchedulerConfigBinding::bind)

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A grant hands the context back to
     * viewModel.selectSwitch, and a denial shows the rationale dialog.
     */
    private val notificationRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                context?.let { viewModel.selectSwitch(it) }
            } else {
                showNotificationPermissionRationale()
            }
        }

    /**
     * Any outcome of the background location request is ignored, so the stored switch state stays
     * as the user set it.
     */
    internal val backgroundRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is not handled
        }

    private lateinit var configAdapter: ConfigAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewByArgs()
        // Runs before initialiseConfig because the schedulerConfig subscription writes to the
        // lateinit configAdapter, which throws if it is read before assignment.
        initAdapter()
        initClickListeners()
        viewModel.initialiseConfig()
    }

    override fun onResume() {
        // The toolbar is turned on when the screen resumes and off again in onPause, so it only
        // shows while this screen is in front.
        requireToolbar(true, true, R.string.test_scheduler)
        super.onResume()
    }

    override fun onPause() {
        requireToolbar(false)
        super.onPause()
    }

    private fun initAdapter() {
        configAdapter = ConfigAdapter(viewModel)

        with(binding.recyclerSchedulerConfig) {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    private fun initClickListeners() {
        binding.btnContinue.setOnClickListener {
            setOnboardingGate(OnboardingGateType.SCHEDULER)
        }
    }

    private fun initSwitch(isEnabled: Boolean) {
        with(binding) {
            // On the first emission no listener is attached yet, so setting isChecked here does
            // not call updateConfig.
            switchEnableBackgroundTest.isChecked = isEnabled
            recyclerSchedulerConfig.isVisible = isEnabled
        }
        initSwitchCheckedChangedListener()
    }

    private fun initSwitchCheckedChangedListener() {
        binding.switchEnableBackgroundTest.setOnCheckedChangeListener { _, isEnabled ->
            if (isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showRequestLocationPermissionRationale()
            }
            viewModel.schedulerEnabled = isEnabled
            binding.recyclerSchedulerConfig.isVisible = isEnabled
            viewModel.updateConfig()
        }
    }

    private fun initViewByArgs() {
        val arguments = arguments
        // The continue button shows only when the bundle exists and holds true under
        // "is::onboarding". A missing bundle or missing key hides it.
        if (arguments != null && arguments.getBoolean("is::onboarding")) {
            binding.btnContinue.visibility = View.VISIBLE
        } else {
            binding.btnContinue.visibility = View.GONE
        }
    }

    private fun showNotificationPermissionRationale() {
        context?.let { context ->
            SKDialog.create(
                context,
                SkDialogConfig(
                    title = R.string.allow_notification_permission,
                    body = R.string.allow_notification_permission_body,
                    primaryButtonText = R.string.accept,
                    secondaryButtonText = R.string.cancel
                ),
                object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                        // The switch is selected before the app settings open, where the user can
                        // grant the denied permission by hand.
                        viewModel.selectSwitch(context)
                        context.openAppSystemSettings()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    private fun showRequestLocationPermissionRationale() {
        // This is null when the fragment has no activity. Null matches neither check below, so no
        // early return happens and the primary button opens app settings.
        val permissionStatus = this.activity?.permissionStatus(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Skips the dialog if background location is already granted or the user has seen it once,
        // so it appears at most once while the stored flag holds.
        if (permissionStatus == PermissionStatus.PERMISSION_GRANTED || viewModel.hasSeenLocationPermission) {
            return
        }

        context?.let { context ->
            SKDialog.create(
                context,
                SkDialogConfig(
                    title = R.string.allow_background_location,
                    body = R.string.background_location_permission_request_body,
                    primaryButtonText = R.string.accept,
                    secondaryButtonText = R.string.cancel
                ),
                object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                        // Request permission if can, otherwise open app settings

                        if (permissionStatus == PermissionStatus.CAN_ASK_PERMISSION) {
                            backgroundRequestLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        } else {
                            context.openAppSystemSettings()
                        }
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
            // The dialog is marked as seen right after it is created, not on a button press, so
            // cancelling it also stops it from returning.
            viewModel.putHasSeenLocationPermission()
        }
    }


    /**
     * Each stream is moved to the main thread because every handler touches views or the adapter.
     */
    override fun subscriptions() = arrayOf(
        viewModel
            .delegator
            .loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoading(it) },
        viewModel
            .delegator
            .error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorMessage(it) },
        viewModel
            .delegator
            .schedulerConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { configAdapter.submitList(it) },
        viewModel
            .delegator
            .schedulerEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { initSwitch(it) },
        viewModel
            .delegator
            .notificationSwitchSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on
                // older versions the event is ignored here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
    )
}
