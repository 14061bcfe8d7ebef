package com.calvevik.one.settings.ui.schedulerConfig.domain.controller

import android.content.Context
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.settings.controller.ConfigController
import com.calvevik.one.settings.ui.settings.controller.ConfigSetListener
import q4.b_2

internal class FrequencyController : ConfigController {

    override fun select(
        recyclerItem: RecyclerItem,
        context: Context,
        listener: ConfigSetListener
    ) {
        // Throws ClassCastException unless the item is a SchedulerFrequencySelectionUi, so bind
        // this controller only to frequency rows.
        val frequencySelection = recyclerItem as SchedulerFrequencySelectionUi

        val frequencies =
            frequencySelection.frequencies.map { context.getString(it.labelResId) }.toTypedArray()
        // Gives -1 when selectedFrequency is not in frequencies. Labels keep the list's order, so
        // a chosen position maps back to the same entry.
        val checked = frequencySelection.frequencies.indexOf(frequencySelection.selectedFrequency)

        b_2(context, R.style.SKDialog)
            .o(frequencySelection.title)
            .G(frequencies, checked) { _, position ->
                listener.onConfigSet(
                    frequencySelection.copy(selectedFrequency = frequencySelection.frequencies[position])
                )
            }
            .k(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .r()
    }
}
