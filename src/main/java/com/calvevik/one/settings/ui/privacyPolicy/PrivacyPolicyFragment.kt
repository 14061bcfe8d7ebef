/*
 * Shows the privacy policy in a web view. Once the view exists, it loads the address that the view
 * model reads, and it asks for a toolbar with back and title each time the fragment starts.
 */
package com.calvevik.one.settings.ui.privacyPolicy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The privacy policy page, loaded from the URL that remote config gives.
 */
@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment<PrivacyPolicyViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override val layout: Int get() = R.layout.layout_privacy_policy

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.PRIVACY_POLICY

    /**
     * Binds to the layout this fragment inflates, so it can be read only after the view has been
     * created, as in onViewCreated.
     */
    private val binding by viewBinding(LayoutPrivacyPolicyBinding::bind)

    override fun onStart() {
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.privacy_policy)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is read once per view creation, so a config value that changes later shows only
        // when the view is created again.
        binding.wvPrivacyPolicy.loadUrl(viewModel.fetchPrivacyPolicyUrl())
    }
}
