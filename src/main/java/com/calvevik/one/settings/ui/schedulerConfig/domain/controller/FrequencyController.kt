/*
 * Shows a single-choice dialog of the item's scheduler frequencies and reports each tap back as a
 * copy of the item with that frequency selected. Labels are built from the same list in the same
 * order, so a dialog position indexes straight back into frequencies.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.settings.controller.ConfigController
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FrequencyController : ConfigController {

    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // Any other item type passed here throws ClassCastException.
        val frequencySelection = recyclerItem as SchedulerFrequencySelectionUi

        val frequencies =
            frequencySelection.frequencies.map { context.getString(it.labelResId) }.toTypedArray()
        // If the selected frequency is not in the list, indexOf gives -1 and the dialog opens with
        // nothing checked.
        val checked = frequencySelection.frequencies.indexOf(frequencySelection.selectedFrequency)

        MaterialAlertDialogBuilder(context, R.style.SKDialog)
            .setTitle(frequencySelection.title)
            .setSingleChoiceItems(frequencies, checked) { _, position ->
                listener.onConfigSet(
                    frequencySelection.copy(selectedFrequency = frequencySelection.frequencies[position])
                )
            }
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
