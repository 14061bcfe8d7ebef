/*
 * Lets the user export their data, either everything or a chosen date range, and optionally
 * receive an email copy. The export runs through the view model, after write storage permission is
 * granted. Setup in onViewCreated builds the adapter and listeners before asking the view model
 * for date ranges. Results come back through the view model's delegator streams. Those streams
 * drive the progress bar, errors, the date range list and a success dialog, which may launch a
 * share intent.
 */
package com.calvevik.one.settings.ui.dataExport

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.uiComponents.dialog.SKDialog
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataExportBinding
import com.calvevik.one.settings.ui.settings.adapter.ConfigAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class DataExportFragment : Hilt_DataExportFragment<DataExportViewModel>() {

    private val viewModel: DataExportViewModel by viewModels()
    private val binding by viewBinding { LayoutDataExportBinding.bind(it) }

    @get:LayoutRes
    override val layout: Int
        get() = R.layout.layout_data_export

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.DATA_EXPORT

    /**
     * Assigned in initAdapter. The date range subscription submits lists to it, so it must be set
     * before ranges are delivered.
     */
    private lateinit var configAdapter: ConfigAdapter

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment starts. A denial does nothing. A grant runs the export with
     * the radio and checkbox state as it is at that moment.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) runExport()
        }

    override fun onStart() {
        // Toolbar configuration is applied before the base onStart runs.
        requireToolbar(requireBack = true, requireToolbar = true, toolbarTitle = R.string.data_export)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initRadioGroupListener()
        initClickListeners()

        // Requested last, after initAdapter, so the emitted ranges have an adapter to fill.
        viewModel.initialiseDateRanges()
    }

    /**
     * Every stream is observed on the main thread because each handler touches views or shows
     * dialogs. Both success streams reuse one dialog builder: shareResults passes an intent, and
     * dataExportComplete passes null.
     */
    override fun subscriptions() = arrayOf(

        // Progress bar
        viewModel.delegator.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleLoading),

        // Error message
        viewModel.delegator.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showErrorMessage),

        // Date ranges
        viewModel.delegator.exportDateRange()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { configAdapter.submitList(it) },

        // Success dialog with intent
        viewModel.delegator.shareResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::buildSuccessDialog),

        // Success dialog with no intent
        viewModel.delegator.dataExportComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { buildSuccessDialog(null) }
    )

    private fun buildSuccessDialog(shareResultsIntent: Intent?) {
        // If the fragment has no context, for example when detached, no dialog is shown.
        context?.let {
            SKDialog.create(it, SkDialogConfig(
                title = R.string.data_export_success_title,
                body = R.string.data_export_success_body,
                primaryButtonText = R.string.ok
            ), object : SKDialog.OnDialogClickListener {
                override fun onPrimaryClickListener(dialog: AlertDialog) {
                    // Only the share result carries an intent; for a plain completion the button
                    // just dismisses.
                    shareResultsIntent?.let { startActivity(it) }
                    dialog.dismiss()
                }

                // The dialog config sets no secondary button text.
                override fun onSecondaryClickListener(dialog: AlertDialog) {
                    // Not needed on this dialog
                }
            })
        }
    }

    private fun initAdapter() {
        configAdapter = ConfigAdapter(viewModel)
        binding.recyclerDateRange.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = configAdapter
        }
    }

    private fun initClickListeners() {
        binding.btnSave.setOnClickListener {
            // With permission already granted the export starts at once; otherwise it starts later
            // from the launcher callback.
            if (activity?.writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_GRANTED) {
                runExport()
            } else {
                activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun initRadioGroupListener() {
        // Only the range option shows the date list; other checked ids leave visibility unchanged.
        binding.rgDataExport.setOnCheckedChangeListener { _, checkedButton ->
            when (checkedButton) {
                R.id.rbExportAll -> {
                    binding.recyclerDateRange.visibility = GONE
                }
                R.id.rbExportRange -> {
                    binding.recyclerDateRange.visibility = VISIBLE
                }
            }
        }
    }

    private fun runExport() {
        // useRange is true only when the range radio button is checked. sendEmail is true when the
        // checkbox is hidden, whatever its checked state. When the checkbox is visible, sendEmail
        // follows whether it is checked, so a visible unchecked box gives false.
        viewModel.exportData(
            useRange = binding.rgDataExport.checkedRadioButtonId == R.id.rbExportRange,
            sendEmail = binding.cbEmailCopy.let { it.isChecked || it.visibility == GONE } // Only true when not visible or when checked
        )
    }
}
