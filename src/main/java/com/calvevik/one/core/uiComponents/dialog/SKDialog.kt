/*
 * Builds a Material alert dialog from a custom inflated layout, shows it at once and returns it,
 * with no cancel. Each image, text and button view is shown or hidden by whether its field in the
 * config is set. Both buttons pass the same created dialog to the listener, so the listener
 * decides whether to dismiss it.
 */
package com.calvevik.one.core.uiComponents.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvevik.one.core.databinding.ViewCustomDialogBinding
import com.calvevik.one.core.ext.htmlText

object SKDialog {

    fun create(context: Context, config: SkDialogConfig, listener: OnDialogClickListener?): AlertDialog {
        // The binding is inflated with no parent, so the layout gets its container only when it
        // becomes the dialog's view.
        val binding = ViewCustomDialogBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val builder = MaterialAlertDialogBuilder(context)

        builder.setView(binding.root)
        // Back presses and outside taps do not close the dialog, so a button handler or the caller
        // holding the returned dialog must dismiss it.
        builder.setCancelable(false)
        // The dialog is created before the click listeners are set so that each listener can
        // capture it and pass it on.
        val dialog = builder.create()

        if (config.featuredImage != null) {
            binding.imgFeatured.visibility = View.VISIBLE
            binding.imgFeatured.setImageResource(config.featuredImage)
        } else {
            binding.imgFeatured.visibility = View.GONE
        }

        if (config.icon != null) {
            binding.imgIcon.visibility = View.VISIBLE
            binding.imgIcon.setImageResource(config.icon)
        } else {
            binding.imgIcon.visibility = View.GONE
        }

        if (config.title != null) {
            binding.txtTitle.visibility = View.VISIBLE
            // The title resource is resolved to a string and rendered as HTML, while the plain
            // body resource is set as is.
            binding.txtTitle.htmlText(context.getString(config.title))
        } else {
            binding.txtTitle.visibility = View.GONE
        }

        // The body stays visible if either body field is set, even if only the formatted one is.
        if (config.formattedBody == null && config.body == null) {
            binding.txtBody.visibility = View.GONE
        } else {
            binding.txtBody.visibility = View.VISIBLE
        }

        if (config.body != null) {
            binding.txtBody.setText(config.body)
        }

        // A formatted body takes precedence over the plain body resource
        if (config.formattedBody != null) {
            binding.txtBody.htmlText(config.formattedBody)
        }


        if (config.primaryButtonText != null) {
            binding.btnPrimary.setText(config.primaryButtonText)
            binding.btnPrimary.visibility = View.VISIBLE
            // With a null listener the button does nothing, and the dialog stays open because it
            // cannot be cancelled.
            binding.btnPrimary.setOnClickListener {
                listener?.onPrimaryClickListener(dialog)
            }
        } else {
            binding.btnPrimary.visibility = View.GONE
        }

        if (config.secondaryButtonText != null) {
            binding.btnSecondary.setText(config.secondaryButtonText)
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.setOnClickListener {
                listener?.onSecondaryClickListener(dialog)
            }
        } else {
            binding.btnSecondary.visibility = View.GONE
        }

        // The dialog is already showing when the caller gets it back.
        dialog.show()

        return dialog
    }

    interface OnDialogClickListener {
        fun onPrimaryClickListener(dialog: AlertDialog)
        fun onSecondaryClickListener(dialog: AlertDialog)
    }
}
