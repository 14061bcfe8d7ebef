/*
 * Runs the speed-test screen. It connects the view model's Rx streams to the UI, starts tests
 * after a data-limits check, and routes a finished run according to the submission category.
 * subscriptions() moves each stream onto the main thread and turns it into button state, list
 * updates, dialogs, a banner or navigation. onViewCreated sets up the adapter, click handling and
 * back handling. It then asks the view model to initialise tests and the network banner, registers
 * the network broadcast and requests fine location. While tests run, both bottom-navigation taps
 * and back presses open the quit dialog. That dialog is stored on the view model so the
 * testRunning stream can close it once tests stop.
 */
package com.calvevik.one.speed_test.ui.runTest

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.uiComponents.banner.SKExpandableBanner
import com.calvevik.one.core.uiComponents.banner.SKExpandableBannerConfig
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.schedulersProvider.BottomNavigationListener
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.core.view.adapter.test.TestAdapter
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.databinding.LayoutRunTestBinding
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class RunTestFragment : Hilt_RunTestFragment<RunTestViewModel>(), BottomNavigationListener {

    private lateinit var testAdapter: TestAdapter
    private val binding by viewBinding(LayoutRunTestBinding::bind)

    override val layout: Int = R.layout.layout_run_test
    private val viewModel: RunTestViewModel by viewModels()
    override val viewName: AnalyticsScreenName = AnalyticsScreenName.TEST

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Every stream is observed on the main thread because each handler touches views or shows
     * dialogs. testRunning drives two things: the button's look and the closing of the quit
     * dialog. quitTests sends the user on to the bottom-nav item they tapped. If no item was
     * recorded, as after a quit started from a back press, it calls completeModule() instead.
     */
    override fun subscriptions() = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            testRunning()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setButtonState(it)
                    dismissQuitDialog(it)
                },
            tests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { testAdapter.submitList(it) },
            resultInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigateToConfirmation(it) },
            quitTests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.selectedBottomNavPosition?.let { selectedBottomNavPosition ->
                        selectBottomNavItem(selectedBottomNavPosition)
                    } ?: completeModule()
                },
            testValidation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorDialog(it) },
            dataLimits()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When the data-limits check needs the user's attention, a dialog decides
                    // whether tests begin. Otherwise the sequence starts at once with the current
                    // category.
                    when {
                        it.required -> displayDataLimitsDialog(it.dialogConfig)
                        else -> viewModel.beginTestSequence(submissionCategory)
                    }
                },
            bannerConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initialiseBanner(it) }
        )
    }

    override fun onStart() {
        super.onStart()
        requireToolbar(showLogo = true, requireToolbar = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(true)
        (activity as? BaseActivity)?.supplyBottomNavListener(this)
        // This sets the lateinit testAdapter that the tests() subscriber hands each list to.
        initAdapter()
        initClickListeners()
        registerOnBackListener()
        viewModel.initialiseTests()
        viewModel.initialiseNetworkBanner()
        context?.let(viewModel::registerNetworkChangedBroadcast)
        // The permission result is not used. The request only gives the user the chance to grant
        // fine location before tests start.
        locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The choice is saved before anything else so quitTests can navigate to it later. The lock
     * follows testsRunning, so navigation stays free when nothing is running.
     */
    override fun onBottomNavigationSelected(selectedPosition: Int) {
        viewModel.selectedBottomNavPosition = selectedPosition
        (activity as? BaseActivity)?.apply {
            applyBottomNavLock(viewModel.testsRunning)
        }
        if (viewModel.testsRunning) showQuitDialog()
    }

    /**
     * This detaches the fragment from the activity's bottom navigation and always unlocks it.
     * Without that, a lock set during a run would outlive this view. It also cancels the network
     * broadcast registered in onViewCreated.
     */
    override fun onDestroyView() {
        (activity as? BaseActivity)?.apply {
            removeBottomNavListener()
            applyBottomNavLock(false)
        }
        viewModel.cancelNetworkChangedBroadcast()
        super.onDestroyView()
    }

    /**
     * The launcher is created as a property so it is registered while the fragment is being
     * constructed. Registering after the fragment is created is not allowed by the Activity Result
     * API.
     */
    private val locationPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is ignored
        }

    /**
     * Runs when the button is tapped after tests are complete. Challenge fetches the test result,
     * which returns through resultInfo() and opens the confirmation screen. Crowdsourced finishes
     * the module. OTHER resets the tests and shows the data-limits check again. Any other category
     * throws.
     */
    private fun determineNavigation() = when (submissionCategory) {
        SKSubmissionCategory.CONSUMER_CHALLENGE -> viewModel.fetchTestResult()
        SKSubmissionCategory.CONSUMER_CROWDSOURCED -> completeModule()
        SKSubmissionCategory.OTHER -> {
            viewModel.initialiseTests()
            viewModel.displayDataLimitsDialog()
        }
        else -> throw RuntimeException("Unknown submission category: $submissionCategory")
    }

    /**
     * The dialog is only closed once tests have stopped and it is on screen. The stored reference
     * is then cleared so a later call does nothing.
     */
    private fun dismissQuitDialog(testRunning: Boolean) {
        if (!testRunning && viewModel.quitTestDialog?.isShowing == true) {
            viewModel.quitTestDialog?.dismiss()
            viewModel.quitTestDialog = null
        }
    }

    /**
     * Nothing is shown if the fragment has no context or the config is null. The primary action
     * depends on the button's text resource. If it is go_to_settings, the data-limits settings
     * screen opens with the onboarding flag off. Any other text starts the tests.
     */
    private fun displayDataLimitsDialog(config: SkDialogConfig?) {
        context?.let { context ->
            config?.let {
                SKDialog.create(
                    context = context,
                    config = config,
                    listener = object : SKDialog.OnDialogClickListener {
                        override fun onPrimaryClickListener(dialog: AlertDialog) {
                            when (config.primaryButtonText) {
                                R.string.go_to_settings -> {
                                    screenNavigator.pushFragment(
                                        fragment = DataLimitsFragment(),
                                        args = bundleOf("is::onboarding" to false)
                                    )
                                }
                                else -> viewModel.beginTestSequence(submissionCategory)
                            }
                            dialog.dismiss()
                        }

                        override fun onSecondaryClickListener(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * This label appears only after a run: "finish" for the challenge category and "test again"
     * for every other category.
     */
    private fun getButtonTitle(): String {
        return when (submissionCategory) {
            SKSubmissionCategory.CONSUMER_CHALLENGE -> getString(R.string.finish)
            else -> getString(R.string.test_again)
        }
    }

    /**
     * The category is read from the arguments on every access. API 33 and above use the typed
     * getSerializable overload, and older versions use a safe cast. A missing or wrong-typed value
     * becomes OTHER, so the when in determineNavigation never sees null.
     */
    private val submissionCategory
        get() = (
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        "submission::category",
                        SKSubmissionCategory::class.java
                    )
                } else {
                    arguments?.getSerializable("submission::category") as? SKSubmissionCategory
                }
                )
                ?: SKSubmissionCategory.OTHER
            )

    /**
     * Each validation failure leads to the place where the user can fix it. On Android 10 and
     * above, the Wi-Fi and mobile-data cases open a settings panel. On older versions, Wi-Fi is
     * switched off through the view model and mobile data opens the wireless settings screen.
     */
    private fun handleErrorClick(reason: TestValidation) {
        when (reason) {
            TestValidation.FAILED_WIFI_ENABLED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_WIFI))
                } else {
                    viewModel.disableWifi()
                }
            }
            TestValidation.FAILED_MOBILE_DATA_DISABLED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
            TestValidation.FAILED_AIRPLANE_MODE_ENABLED -> {
                startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
            }
            else -> {
                // No Additional Handling Needed
            }
        }
    }

    /**
     * The item animator is removed so each submitted list replaces rows without change animations.
     */
    private fun initAdapter() {
        testAdapter = TestAdapter()
        with(binding.recyclerTests) {
            adapter = testAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
    }

    /**
     * Before tests finish, a tap goes through the data-limits check. Afterwards it follows the
     * category's navigation.
     */
    private fun initClickListeners() {
        binding.btnRunTest.setOnClickListener { when (!viewModel.testsComplete){
            true -> viewModel.displayDataLimitsDialog()
              else ->  determineNavigation()
            }

        }
    }



    private fun initialiseBanner(config: SKExpandableBannerConfig) {
        SKExpandableBanner.initialise(
            binding.banner,
            requireContext(),
            config
        )
    }

    /**
     * Navigation happens even when resultInfo is null. In that case both arguments are null.
     */
    private fun navigateToConfirmation(resultInfo: ResultInfoUi?) {
        val bundle = bundleOf(
            "arg::test::id" to resultInfo?.testId,
            "arg::connection_type" to resultInfo?.connectionType
        )
        screenNavigator.pushFragment(
            fragment = SubmissionConfirmationFragment(),
            args = bundle,
            animate = true
        )
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed together with the view.
     */
    private fun registerOnBackListener() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (viewModel.testsRunning) {
                        true -> showQuitDialog()
                        else -> {
                            // The callback disables itself before re-dispatching. Otherwise
                            // onBackPressed would call this same handler again instead of the
                            // default back behaviour.
                            isEnabled = false
                            activity?.onBackPressed()
                        }
                    }
                }
            })
    }

    /**
     * While loading, the button is disabled and its text cleared, the running label and progress
     * are shown, and the connection-changed broadcast is cancelled. When loading ends, the label
     * reflects testsComplete: the category's title after a run, or the start text before one.
     */
    private fun setButtonState(loading: Boolean) = when (loading) {
        true -> {
            with(binding.btnRunTest) {
                isEnabled = false
                text = null
            }
            with(binding.txtRunningTests) {
                visibility = View.VISIBLE
                isEnabled = false
            }
            binding.progressButton.visibility = View.VISIBLE
            cancelConnectionChangedBroadcast()
        }
        false -> {
            with(binding.btnRunTest) {
                isEnabled = true
                text = when (viewModel.testsComplete) {
                    true -> getButtonTitle()
                    false -> getString(R.string.start_test_button)
                }
            }
            with(binding.txtRunningTests) {
                visibility = View.GONE
                isEnabled = true
            }
            binding.progressButton.visibility = View.GONE
        }
    }

    /**
     * The event must carry an errorDialogConfig. The primary button tries to fix the failure, and
     * the secondary button only closes the dialog.
     */
    private fun showErrorDialog(testValidation: TestValidationEvent) {
        context?.let { context ->
            SKDialog.create(
                context = context,
                config = testValidation.errorDialogConfig!!,
                listener = object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        handleErrorClick(testValidation.reason)
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * The dialog is stored on the view model so dismissQuitDialog can close it when tests stop on
     * their own. "Wait" only closes the dialog, while "stop test" cancels the running tests.
     */
    private fun showQuitDialog() {
        context?.let { context ->
            viewModel.quitTestDialog = SKDialog.create(
                context = context,
                config = SkDialogConfig(
                    title = R.string.test_in_progress,
                    body = R.string.quit_test_copy,
                    primaryButtonText = R.string.wait,
                    secondaryButtonText = R.string.stop_test
                ),
                listener = object : SKDialog.OnDialogClickListener {
                    override fun onPrimaryClickListener(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onSecondaryClickListener(dialog: AlertDialog) {
                        viewModel.cancelTests()
                        dialog.dismiss()
                    }
                }
            )
        }
    }
}
