/*
 * Runs the data-export screen, where the user exports stored results either all at once or within
 * a chosen date range, and gets them as a downloaded file or by email. initialiseViewModel builds
 * the model by hand from application-level objects. initialiseObservers binds the model's LiveData
 * to the UI, and initialiseViews and initialiseListeners set defaults and react to user input.
 * Tapping export shows an overlay and asks the model for results. The archive it posts is routed
 * by exportType, and a finished download raises a notification. Because model is lateinit, it must
 * be assigned before any of the other hooks touch it.
 */
package com.calvevik.one.export.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.export.R
import com.calvevik.one.export.databinding.ActivityExportBinding
import com.calvevik.one.export.delegate.NotificationDelegate
import com.calvevik.one.export.factory.ExportViewModelFactory
import com.calvevik.one.export.model.ExportFileFormat
import com.calvevik.one.export.model.interactor.DespatchEmailInteractor
import com.calvevik.one.export.model.interactor.DownloadFileInteractor
import com.calvevik.one.export.model.interactor.FileExportInteractor
import com.calvevik.one.export.model.mapper.EntityMapper
import com.calvevik.one.export.model.state.ExportType
import com.calvevik.one.export.presentation.view.DatePickerView
import com.calvevik.one.export.presentation.view.ExportCheckView
import com.calvevik.one.web.presentation.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@SuppressLint("Registered")
@AndroidEntryPoint
class ExportActivity : Hilt_ExportActivity(), IFeature, DatePickerView.Listener, ExportCheckView.Listener {

    companion object {
        /**
         * Tags the storage permission request so onRequestPermissionsResult can pick out its own
         * result; other request codes are passed to super.
         */
        private const val WRITE_EXTERNAL_REQUEST_CODE = 1900

        /**
         * Key under which callers supply the privacy policy URL, read back in handleExtras.
         */
        const val EXTRA_PRIVACY_POLICY_URL = "EXTRA_PRIVACY_POLICY_URL"

        private const val SCREEN_NAME = "screen-data-export"
    }

    /**
     * Inflated on first access with no locking, so that first access must not race between
     * threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityExportBinding.inflate(layoutInflater) }
    override fun activityViewBinding(): ViewBinding = binding

    /**
     * Built only on first use, which happens when an archive arrives while exportType is EMAIL.
     */
    private val emailer: DespatchEmailInteractor by lazy {
        DespatchEmailInteractor(this)
    }
    /**
     * Stays null until initialiseViews creates it; downloadCompleteObserver uses a safe call, so a
     * download posted before then shows nothing.
     */
    private var notificationDelegate: NotificationDelegate? = null

    /**
     * Stays null when the extra is absent, and tapping the rationale link then does nothing.
     */
    private var privacyPolicyURL: String? = null

    override fun handleExtras(bundle: Bundle) {
        privacyPolicyURL = bundle.getString(EXTRA_PRIVACY_POLICY_URL)
    }

    lateinit var model: ExportViewModel

    /**
     * Set by the date pickers. Both must be non-null before the range is validated or counted, but
     * they are passed unchecked to fetchExportableResults.
     */
    var startDate: DateTime? = null
    var endDate: DateTime? = null

    /**
     * Starts as FILE; a checked id that matches neither radio button leaves it unchanged.
     */
    var exportType = ExportType.FILE

    override fun initialiseListeners() {
        // Feeds the current permission status to the model, whose writeExternalPermissionStatus
        // LiveData drives the observer below and so starts the permission prompt.
        model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
        binding.checkExportAll.setListener(this)
        binding.checkExportRange.setListener(this)
        binding.startDate.setListener(this)
        binding.endDate.setListener(this)

        binding.rgExportType.setOnCheckedChangeListener { _, id ->
            if (id == binding.rbFile.id) {
                exportType = ExportType.FILE
            } else if (id == binding.rbEmail.id) {
                exportType = ExportType.EMAIL
            }
        }
        // The overlay is shown before the fetch and hidden again by archiveObserver once the model
        // posts a file. When both boxes are checked, export-all wins because it is tested first.
        binding.tvExport.setOnClickListener {
            launch {
                binding.processingOverlay.visibility = View.VISIBLE
                when {
                    binding.checkExportAll.isChecked -> model.fetchExportableResults(
                        ExportFileFormat.BOTH
                    )
                    binding.checkExportRange.isChecked -> model.fetchExportableResults(
                        ExportFileFormat.BOTH,
                        startDate,
                        endDate
                    )
                }
            }
        }

        binding.dataExportRationale.setOnClickListener {
            privacyPolicyURL?.let {
                WebActivity.navigateToWebActivity(
                    this,
                    1,
                    resources.getString(R.string.privacy_policy),
                    it
                )
                // The analytics event is recorded only when a URL was present and the web screen
                // was opened.
                AnalyticsManager.privacyPolicySeen()
            }
        }
    }

    /**
     * A DENIED status requests the permission straight away. CAN_ASK_PERMISSION first shows a
     * rationale dialog that cannot be cancelled, so the user must tap OK, which then requests it.
     * Any other status is only logged.
     */
    private fun writeExternalPermissionObserver(): Observer<PermissionStatus> =
        Observer<PermissionStatus> {
            when (it) {
                PermissionStatus.PERMISSION_DENIED
                -> ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_EXTERNAL_REQUEST_CODE
                )
                PermissionStatus.CAN_ASK_PERMISSION -> {
                    AlertDialog.Builder(this, R.style.SKResultAlert)
                            .setCancelable(false)
                            .setTitle(R.string.write_external_permission)
                            .setMessage(R.string.write_external_permission_rationale)
                            .setPositiveButton(R.string.location_ok) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    WRITE_EXTERNAL_REQUEST_CODE
                                )
                            }
                            .show()
                }
                else -> {
                    logging.Logger.info("Write External Permission Granted!")
                }
            }
        }

    private val allCountObserver = Observer<Int> { binding.checkExportAll.bindCount(it) }
    private val rangeCountObserver = Observer<Int> {
        binding.rangeCount.text = getString(R.string.export_result_count, it)
    }

    /**
     * Hides the overlay, then routes the archive. FILE goes through the permission check in
     * exportOnFile, while EMAIL hands the file to the emailer with no permission check.
     */
    private val archiveObserver = Observer<File> { file ->
        launch {
            binding.processingOverlay.visibility = View.GONE
            when (exportType) {
                ExportType.FILE -> exportOnFile(file)
                ExportType.EMAIL -> emailer.sendEmail(file)
                ExportType.UNKNOWN -> {
                } // Should never happen

            }
        }
    }
    /**
     * The model's uri LiveData carries the downloaded File, which is surfaced as a notification.
     */
    private val downloadCompleteObserver = Observer<File> {
        notificationDelegate?.show(it)
    }

    /**
     * Inside with(model) these names resolve against the model. The activity is the lifecycle
     * owner, so updates stop once it is destroyed.
     */
    override fun initialiseObservers(): Unit = with(model) {
        writeExternalPermissionStatus.observe(
            this@ExportActivity,
            writeExternalPermissionObserver()
        )
        allResultCount.observe(this@ExportActivity, allCountObserver)
        rangeResultCount.observe(this@ExportActivity, rangeCountObserver)
        archive.observe(this@ExportActivity, archiveObserver)
        uri.observe(this@ExportActivity, downloadCompleteObserver)
    }

    /**
     * The application is cast to BaseApplication, which throws if it is any other type.
     * externalCacheDir can be null when external storage is unavailable and is passed on as is.
     * ViewModelProvider reuses an existing ExportViewModel for this activity and calls the factory
     * only when none exists.
     */
    override fun initialiseViewModel() {
        val db = (application as BaseApplication).database
        val repository = ResultRepository(db)
        val service = (application as BaseApplication).sdk
        val mapper = EntityMapper(service.deviceState, Gson())
        val fileInteractor = FileExportInteractor(mapper, externalCacheDir)
        val downloader = DownloadFileInteractor(applicationContext)
        model = ViewModelProvider(
            this,
            ExportViewModelFactory(
                repository,
                fileInteractor,
                downloader
            )
        ).get(ExportViewModel::class.java)
    }

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        this.toolbar = findViewById(R.id.tb_toolbar)
        this.toolbarTitle = findViewById(R.id.toolbar_title)
        // Apply toolbar
        setSupportActionBar(toolbar)
        // The action bar title is hidden because the title is shown in the separate toolbarTitle
        // view.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.apply {
            title = getString(R.string.data_export_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }
        notificationDelegate = NotificationDelegate(this)
        toolbarTitle?.text = getString(R.string.data_export_title)
        // Export-all is checked by default, and the total count fetched below feeds allResultCount
        // and so the checkbox label.
        binding.checkExportAll.bindCheckStatus(true)
        launch {
            model.fetchAllCount()
        }
    }

    /**
     * Rechecks the permission at export time, because it may have been revoked since the first
     * check; without it the user only sees the snackbar.
     */
    private suspend fun exportOnFile(file: File) {
        if (writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_GRANTED) {
            model.downloadArchive(file)
        } else {
            showPermissionSnackBar()
        }
    }

    /**
     * The snackbar stays until dismissed. Its action opens this app's system settings page, found
     * through a package URI built from packageName.
     */
    private fun showPermissionSnackBar() {
        Snackbar.make(
            binding.rootContainer,
            R.string.write_external_permission_snack, Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                setActionTextColor(
                    ContextCompat.getColor(
                        this@ExportActivity,
                        android.R.color.holo_red_light
                    )
                )
                setAction("Settings") {
                    startActivity(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    })
                }
            }
            .show()
    }

    /**
     * Works out which picker fired by its view id. Once both dates are set, a start after the end
     * shows an error and disables export. Otherwise, equal dates included, it fetches the range
     * count, restores the normal colour and enables export, all after fetchRangeCount returns. For
     * example, a start of 10 March and an end of 5 March shows the error, and moving the end to 12
     * March then fetches the count and enables export.
     */
    override fun onDateSelected(view: DatePickerView, dateTime: DateTime) {
        when (view.id) {
            binding.startDate.id -> startDate = dateTime
            binding.endDate.id -> endDate = dateTime
        }

        if (startDate != null && endDate != null) {
            if (startDate!!.isAfter(endDate)) {
                with(binding.rangeCount) {
                    text = getString(R.string.incorrect_date_order)
                    setTextColor(ContextCompat.getColor(this@ExportActivity, R.color.error_color))
                }
                toggleExportButton(false)
            } else {
                launch {
                    model.fetchRangeCount(startDate, endDate)
                    binding.rangeCount.setTextColor(ContextCompat.getColor(this@ExportActivity, R.color.title_color))
                    toggleExportButton(true)
                }
            }
        }
    }

    /**
     * The alpha of 0.5 dims the disabled button as well as blocking clicks and focus.
     */
    private fun toggleExportButton(isEnabled: Boolean) {
        with(binding.tvExport) {
            this.isEnabled = isEnabled
            isClickable = isEnabled
            isFocusable = isEnabled
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive. Export-all always enables the button, while
     * range enables it only for a valid range, by the same rule as onDateSelected: start before or
     * equal to end. Equal means DateTime equality, not just the same instant.
     */
    override fun onExportTypeSelected(view: View?) {
        when (view) {
            binding.checkExportAll -> {
                binding.checkExportRange.bindCheckStatus(false)
                toggleRange(false)
                toggleExportButton(true)
            }
            binding.checkExportRange -> {
                binding.checkExportAll.bindCheckStatus(false)
                toggleRange(true)
                val isValid =
                    startDate != null && endDate != null && (startDate!!.isBefore(endDate)
                            || startDate == endDate)
                toggleExportButton(isValid)
            }
        }
    }

    /**
     * Greys out or restores every range widget together, so the pickers cannot be used while
     * export-all is selected.
     */
    private fun toggleRange(isEnabled: Boolean) {
        with(binding) {
            startDateLabel.isEnabled = isEnabled
            startDate.isEnabled = isEnabled
            startDateDivider.isEnabled = isEnabled
            endDateLabel.isEnabled = isEnabled
            endDate.isEnabled = isEnabled
            endDateDivider.isEnabled = isEnabled
            rangeCount.isEnabled = isEnabled
        }
    }

    /**
     * Acts only on its own request code. If the permission is still denied and the system offers
     * no rationale, which after a denial usually means the user chose not to be asked again, only
     * the settings snackbar can help. If a rationale is offered, the dialog is shown and the
     * permission requested again. If the permission was granted, the status goes back to the
     * model, which re-emits it and the observer logs it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            WRITE_EXTERNAL_REQUEST_CODE ->
                if (writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        showPermissionSnackBar()
                    } else {
                        AlertDialog.Builder(this, R.style.SKResultAlert)
                            .setCancelable(false)
                            .setTitle(R.string.write_external_permission)
                            .setMessage(R.string.write_external_permission_rationale)
                            .setPositiveButton(R.string.location_ok) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    WRITE_EXTERNAL_REQUEST_CODE
                                )
                            }
                            .show()
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
