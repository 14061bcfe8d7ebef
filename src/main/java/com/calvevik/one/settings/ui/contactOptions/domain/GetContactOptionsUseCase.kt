/*
 * Builds the contact options list from remote config values each time the returned Single is
 * subscribed.
 */
package com.calvevik.one.settings.ui.contactOptions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single

/**
 * The contact page, then the reports and complaint pages where remote config includes them.
 */
class GetContactOptionsUseCase {

    /**
     * fromCallable defers the reads until subscription; nothing here fetches or activates config.
     */
    operator fun invoke(): Single<List<RecyclerItem>> = Single.fromCallable {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // takeIf yields null when its flag is false and listOfNotNull drops it, so contact comes
        // first and the list has one to three items. Example: include_reports false and
        // include_complaint true give contact, then complaint.
        listOfNotNull(
            ContactOptionsUi(R.string.contact_us, remoteConfig.getString("contact_url")),
            ContactOptionsUi(R.string.view_reports, remoteConfig.getString("reports_url"))
                .takeIf { remoteConfig.getBoolean("include_reports") },
            ContactOptionsUi(R.string.complaint_form, remoteConfig.getString("complaint_url"))
                .takeIf { remoteConfig.getBoolean("include_complaint") }
        )
    }
}
