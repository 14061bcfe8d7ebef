/*
 * Shows the about page in a WebView whose address comes from the view model's remote configuration
 * value. The page loads once the view exists, and a toolbar with a back button is requested on
 * each start. The WebView is torn down when the view is destroyed.
 */
package com.calvevik.one.settings.ui.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutAboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment() : Hilt_AboutFragment<AboutViewModel>() {
    private val viewModel: AboutViewModel by viewModels()
    override val layout: Int get() = R.layout.layout_about

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.ABOUT

    private val binding: LayoutAboutBinding by viewBinding(LayoutAboutBinding::bind)

    private fun initAbout() {
        // Runs from onViewCreated, once the binding can resolve the inflated layout.
        binding.wvAbout.loadUrl(viewModel.fetchAboutUrl())
    }

    override fun onStart() {
        // The toolbar is set up before the superclass onStart runs.
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.about
        )
        super.onStart()
    }

    /**
     * Releases the WebView once the fragment's view is destroyed; child views are removed before
     * it is destroyed.
     */
    override fun onDestroyView() {
        with(binding.wvAbout) {
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initAbout()
    }
}
