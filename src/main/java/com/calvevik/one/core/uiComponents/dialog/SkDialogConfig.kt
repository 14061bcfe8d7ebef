/*
 * Describes what SKDialog.create shows. Each Int is a resource ID, and any null field hides its
 * view.
 */
package com.calvevik.one.core.uiComponents.dialog

data class SkDialogConfig(
        val featuredImage: Int? = null,
        val icon: Int? = null,
        val title: Int? = null,
        val body: Int? = null,
        val formattedBody: String? = null,
        val primaryButtonText: Int? = null,
        val secondaryButtonText: Int? = null
)
