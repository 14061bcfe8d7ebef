/*
 * Builds the settings menu as navigation rows, each gated by a boolean remote config flag, and
 * hands the list out as a Single. Rows keep a fixed order, and a flag that is off simply drops its
 * row, so with every flag off the list is empty. Each row pairs a title string resource with a new
 * fragment instance and, for some screens, an argument bundle.
 */
package com.calvevik.one.settings.ui.settings.domain

import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.about.AboutFragment
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment
import com.calvevik.one.settings.ui.dataExport.DataExportFragment
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.licences.LicencesFragment
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment
import com.calvevik.one.settings.ui.theme.ThemeFragment
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment
import io.reactivex.Single

class GetSettingsUseCase(
    private val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * The list is built eagerly when invoke is called, not on subscription, so flags are read at
     * that moment and every subscriber to this Single sees that snapshot. JvmSuppressWildcards
     * keeps the Java signature as List<RecyclerItem> rather than a wildcard type.
     */
    operator fun invoke(): Single<List<@JvmSuppressWildcards RecyclerItem>> {
        return Single.just(buildList())
    }

    /**
     * Each getBoolean reads the currently active remote config value, falling back to in-app
     * defaults and then to false, so a missing key hides its row. Nothing here fetches or
     * activates new values.
     */
    private fun buildList(): List<RecyclerItem> {
        val adapterList = mutableListOf<RecyclerItem>()
        // Fragments are created while the list is built, before the user taps any row.
        if (remoteConfig.getBoolean("include_test_definitions")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.test_definitions,
                    screenToNavigate = TestDefinitionsFragment()
                )
            )
        }
        if (remoteConfig.getBoolean("include_data_export")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.data_export,
                    screenToNavigate = DataExportFragment()
                )
            )
        }
        // The scheduler and data usage screens are opened with is::onboarding set to false.
        if (remoteConfig.getBoolean("include_scheduled_test")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.test_scheduler,
                    screenToNavigate = SchedulerConfigFragment(),
                    args = bundleOf("is::onboarding" to false)
                )
            )
        }
        if (remoteConfig.getBoolean("include_data_usage")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.mobile_data_usage,
                    screenToNavigate = DataLimitsFragment(),
                    args = bundleOf("is::onboarding" to false)
                )
            )
        }
        if (remoteConfig.getBoolean("include_theme")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.appearance,
                    screenToNavigate = ThemeFragment()
                )
            )
        }
        // The contact information row opens the data sharing screen and passes the SETTINGS
        // contact flow under contact::flow.
        if (remoteConfig.getBoolean("include_contact_information")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.contact_information,
                    screenToNavigate = DataSharingFragment(),
                    args = bundleOf("contact::flow" to ContactFlow.SETTINGS)
                )
            )
        }
        if (remoteConfig.getBoolean("include_privacy")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.privacy_policy,
                    screenToNavigate = PrivacyPolicyFragment()
                )
            )
        }
        if (remoteConfig.getBoolean("include_about")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.about,
                    screenToNavigate = AboutFragment()
                )
            )
        }
        if (remoteConfig.getBoolean("include_contact")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.contact_us_upper,
                    screenToNavigate = ContactOptionsFragment()
                )
            )
        }
        if (remoteConfig.getBoolean("include_version_information")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.version_information,
                    screenToNavigate = VersionInformationFragment()
                )
            )
        }
        if (remoteConfig.getBoolean("include_licences")) {
            adapterList.add(
                NavigationUi(
                    title = R.string.licences,
                    screenToNavigate = LicencesFragment()
                )
            )
        }
        return adapterList
    }
}
