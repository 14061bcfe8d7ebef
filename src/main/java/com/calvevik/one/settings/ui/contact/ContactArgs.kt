/*
 * Holds the argument key used to pass the contact page URL.
 */
package com.calvevik.one.settings.ui.contact

internal object ContactArgs {
    const val ARG_CONTACT_URL = "arg::contact::url"
}
