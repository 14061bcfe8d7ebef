/*
 * Shows a web page in a WebView, reading the page address from the fragment arguments under the
 * ContactArgs key. The toolbar is set up in onStart. After the view is created, initContact
 * attaches the clients, turns on JavaScript and loads the URL. The loading indicator follows the
 * page's progress. The WebView is torn down in onDestroyView before the base class runs its own
 * teardown.
 */
package com.calvevik.one.settings.ui.contact

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutContactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ContactFragment : Hilt_ContactFragment<ContactViewModel>() {

    private val viewModel: ContactViewModel by viewModels()

    private val binding: LayoutContactBinding by viewBinding(LayoutContactBinding::bind)

    override val layout: Int
        get() = R.layout.layout_contact

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.CONTACT_US

    override fun onStart() {
        // Sets the back button, toolbar and title each time the fragment starts, before the base
        // class's onStart runs.
        requireToolbar(requireBack = true, requireToolbar = true, toolbarTitle = R.string.contact_us_upper)
        super.onStart()
    }

    override fun onDestroyView() {
        // Releases the WebView's child views and native resources once the fragment's view is destroyed.
        with (binding.wvContact) {
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContact()
    }

    private fun initContact() {
        with (binding) {
            // Show the loading indicator until the page has fully loaded
            wvContact.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Passes true while the page is loading, such as at 40, and false once
                    // progress reaches 100.
                    handleLoading(newProgress != 100)
                }
            }
            // With a plain WebViewClient, links open inside this WebView rather than in an
            // external browser.
            wvContact.webViewClient = WebViewClient()

            wvContact.settings.javaScriptEnabled = true
            wvContact.settings.javaScriptCanOpenWindowsAutomatically = true

            val contactUrl = getContactUrl()
            // If no URL argument was given, nothing is loaded and the WebView stays blank.
            if (contactUrl != null) {
                binding.wvContact.loadUrl(contactUrl)
            }
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private fun getContactUrl(): String? = arguments?.getString(ContactArgs.ARG_CONTACT_URL)
}
