/*
 * Shows the optional details of a result as up to five groups of title, value and divider. A group
 * is shown with its value when the matching field is non-null and collapsed with GONE when it is
 * null. Holders are built only through from, and the list calls bind for each position it shows.
 */
package com.calvevik.one.core.view.adapter.test.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.databinding.ListItemResultInfoBinding
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi

/**
 * The constructor is private, so every holder gets its binding from from, already inflated against
 * the parent.
 */
class ResultInfoViewHolder private constructor(private val binding: ListItemResultInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(resultInfoUi: ResultInfoUi) {
        // Both branches of each check set visibility because holders are recycled: a holder that
        // hid a group for one item must show it again for the next item that has the value.
        with(binding) {
            // Only null hides a group; an empty string still shows the title and divider with a
            // blank value.
            if (resultInfoUi.testId != null) {
                txtTestIdTitle.visibility = View.VISIBLE
                txtTestId.visibility = View.VISIBLE
                divider1.visibility = View.VISIBLE
                txtTestId.text = resultInfoUi.testId
            } else {
                // The old text is left in place here, which has no effect on screen because GONE
                // views take no space and are not drawn.
                txtTestIdTitle.visibility = View.GONE
                txtTestId.visibility = View.GONE
                divider1.visibility = View.GONE
            }
            if (resultInfoUi.connectionType != null) {
                txtConnectionType.visibility = View.VISIBLE
                txtConnectionTypeTitle.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
                txtConnectionType.text = resultInfoUi.connectionType
            } else {
                txtConnectionType.visibility = View.GONE
                txtConnectionTypeTitle.visibility = View.GONE
                divider2.visibility = View.GONE
            }
            if (resultInfoUi.serviceProvider != null) {
                txtServiceProvider.visibility = View.VISIBLE
                txtServiceProviderTitle.visibility = View.VISIBLE
                divider3.visibility = View.VISIBLE
                txtServiceProvider.text = resultInfoUi.serviceProvider
            } else {
                txtServiceProvider.visibility = View.GONE
                txtServiceProviderTitle.visibility = View.GONE
                divider3.visibility = View.GONE
            }
            if (resultInfoUi.testServer != null) {
                txtTestServerTitle.visibility = View.VISIBLE
                txtTestServer.visibility = View.VISIBLE
                divider4.visibility = View.VISIBLE
                txtTestServer.text = resultInfoUi.testServer
            } else {
                txtTestServer.visibility = View.GONE
                txtTestServerTitle.visibility = View.GONE
                divider4.visibility = View.GONE
            }
            if (resultInfoUi.formattedDate != null) {
                txtDateTitle.visibility = View.VISIBLE
                txtDate.visibility = View.VISIBLE
                divider5.visibility = View.VISIBLE
                txtDate.text = resultInfoUi.formattedDate
            } else {
                txtDate.visibility = View.GONE
                txtDateTitle.visibility = View.GONE
                divider5.visibility = View.GONE
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ResultInfoViewHolder {
            // With attachToRoot false, the row gets layout params from the parent while adding the
            // view is left to RecyclerView.
            val layoutInflater = LayoutInflater.from(parent.context)
            return ResultInfoViewHolder(
                ListItemResultInfoBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
