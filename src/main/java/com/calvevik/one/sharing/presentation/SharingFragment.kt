/*
 * Shows a share button for one test result and turns a click into a system share sheet. create
 * packs the panel id, test id and date into arguments, and initialiseArguments reads them back. A
 * click sets a flag and asks the view model for a share URL. The observer on shareUrl acts only
 * while that flag is set, then opens the chooser with the URL and sends an analytics event.
 */
package com.calvevik.one.sharing.presentation

import android.os.Bundle
import android.widget.TextView

import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.sharing.R
import com.calvevik.one.sharing.factory.SharingViewModelFactory

import logging.Logger

import java.util.Locale

class SharingFragment : BaseFragment<SharingViewModel>(),
    IFeature {

    companion object {
        private const val ARG_PANEL_ID = "arg::sharing::panel::id"
        private const val ARG_TEST_ID = "arg::sharing::test::id"
        private const val ARG_TEST_DATE = "arg::sharing::test::date"

        @JvmStatic
        fun create(panelId: Int?, testId: String?, testDate: String?): SharingFragment {
            return SharingFragment().apply {
                arguments = Bundle().apply {
                    // A Bundle cannot hold a null Int, so a missing panel id is stored as -1.
                    putInt(ARG_PANEL_ID, panelId ?: -1)
                    putString(ARG_TEST_ID, testId)
                    putString(ARG_TEST_DATE, testDate)
                }
            }
        }
    }

    override val layout: Int = R.layout.fragment_sharing

    private var panelId:Int? = null
    private var testId:String? = null
    private var testDate:String? = null

    private var shareButton: TextView? = null

    /**
     * Guards the observer: LiveData redelivers its last value when the view is recreated, and
     * without this flag that would reopen the share sheet unasked.
     */
    private var shareRequested = false

    override fun initialiseArguments() {
        arguments?.let {
            // The stored -1 is read back as null.
            panelId = it.getInt(ARG_PANEL_ID, -1).takeIf { id -> id != -1 }
            testId = it.getString(ARG_TEST_ID)
            testDate = it.getString(ARG_TEST_DATE)
        }
    }

    override fun initialiseViews() {
        shareButton = root?.findViewById(R.id.share_button)
    }

    override fun initialiseListeners() {
        shareButton?.setOnClickListener {
            doShareClick()
        }
    }

    override fun initialiseObservers() {
        model.shareUrl.observe(viewLifecycleOwner, shareUrlObserver())
    }

    override fun initialiseViewModel() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val factory = SharingViewModelFactory(firebaseRemoteConfig)
        model = ViewModelProvider(this, factory)
            .get(SharingViewModel::class.java)
    }

    private fun doShareClick() {
        shareRequested = true
        model.doShare(panelId, testId, testDate, Locale.getDefault().toString())
    }

    private fun shareUrlObserver(): Observer<String> {
        return Observer { url ->
            if (!shareRequested) return@Observer
            // The flag is cleared before sharing, so one click gives at most one chooser.
            shareRequested = false
            Logger.info("SHARE URL -> $url")

            // If the fragment is detached there is no activity and no chooser is shown, but the
            // analytics event below is still sent.
            activity?.let { hostActivity ->
                ShareCompat.IntentBuilder.from(hostActivity)
                    .setType("text/plain")
                    .setChooserTitle("Share your test results")
                    .setText(url)
                    .startChooser()
            }

            AnalyticsManager.shareEvent(panelId, testId, testDate, url)
        }
    }
}
