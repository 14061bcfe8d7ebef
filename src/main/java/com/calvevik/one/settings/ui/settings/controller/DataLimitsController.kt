/*
 * Shows a single-choice dialog of an item's data caps and reports each tap to the listener as a
 * copy of the item with that cap selected. Tapping a row does not close the dialog; it stays open
 * until OK is pressed.
 */
package com.calvevik.one.settings.ui.settings.controller

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi

class DataLimitsController : ConfigController {

    override fun select(recyclerItem: RecyclerItem, context: Context, listener: ConfigSetListener) {
        val dataLimitSelectionUi = recyclerItem as DataLimitSelectionUi
        val options = dataLimitSelectionUi.dataCaps
            ?.map {
                context.getString(it.labelResourceId)
            }
            ?.toTypedArray()

        // indexOf gives -1 when the selected cap is not in the list, so no row starts checked;
        // this is null only when dataCaps is null, and then no choices are added.
        val checkedItem = dataLimitSelectionUi.dataCaps?.indexOf(dataLimitSelectionUi.selectedDataCap)

        val builder = MaterialAlertDialogBuilder(context, R.style.SKDialog)
        dataLimitSelectionUi.title?.let(builder::setTitle)
        if (checkedItem != null) {
            builder.setSingleChoiceItems(options, checkedItem) { _, which ->
                val newDataCapType = dataLimitSelectionUi.dataCaps!![which]
                listener.onConfigSet(dataLimitSelectionUi.copy(selectedDataCap = newDataCapType))
            }
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
