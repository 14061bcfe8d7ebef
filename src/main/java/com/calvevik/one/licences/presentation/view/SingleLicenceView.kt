/*
 * Inflates its row layout into itself once; bind sets the name and licence texts and points the
 * card's click at url.
 */
package com.calvevik.one.licences.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.licences.databinding.ViewSingleLicenceBinding

/**
 * One library's row: its name and licence. A tap opens the library's page.
 */
class SingleLicenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewSingleLicenceBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(name: String?, url: String?, licence: String?) {
        binding.libName.text = name
        binding.libLicence.text = licence
        binding.cvLicence.setOnClickListener {
            // A null url makes the tap do nothing. Each bind replaces the listener, so a reused
            // row opens its latest url.
            url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
