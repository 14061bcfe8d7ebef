/*
 * Shows a blocking screen whose title, body and button come from BlockingViewModel. When the view
 * is created it passes false to requireNavigation and requireToolbar and asks the view model to
 * load details. Results come back through the view model's delegator as loading, error and details
 * streams, which subscriptions() observes. Only the details stream fills the views, so the texts
 * and the button handler are set only after a successful load.
 */
package com.calvevik.one.blocking.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.calvevik.one.blocking.R
import com.calvevik.one.blocking.databinding.LayoutBlockingBinding
import com.calvevik.one.blocking.ui.domain.model.BlockingUi
import com.calvevik.one.core.ext.openUrl
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Blocking screen, showing the details provided by [BlockingViewModel].
 */
@AndroidEntryPoint
class BlockingFragment : Hilt_BlockingFragment<BlockingViewModel>() {

    private val viewModel: BlockingViewModel by viewModels()
    private val binding by viewBinding(LayoutBlockingBinding::bind)

    override val layout = R.layout.layout_blocking

    override val viewName = AnalyticsScreenName.BLOCKING

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNavigation(false)
        requireToolbar(false)
        // Starts the load without waiting for it; the result reaches initView through the details
        // stream subscribed below.
        viewModel.getDetails()
    }

    /**
     * Runs for each details emission, so a later emission overwrites the texts and replaces the
     * click listener.
     */
    private fun initView(uiDetails: BlockingUi) {
        with(binding) {
            txtTitle.text = uiDetails.title
            txtBody.text = uiDetails.body
            btnAction.text = uiDetails.buttonText
            btnAction.setOnClickListener {
                // A non-null url is opened through the context, and nothing happens if the
                // fragment has no context at that moment; only a null url completes the module.
                val url = uiDetails.url
                if (url != null) {
                    context?.openUrl(url)
                } else {
                    completeModule() // without a url, a click completes the module
                }
            }
        }
    }

    /**
     * Each stream is switched to the main thread before it touches views, because the view model
     * loads on the io scheduler.
     */
    override fun subscriptions() = arrayOf(
        viewModel.delegator.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleLoading),
        viewModel.delegator.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showErrorMessage),
        viewModel.delegator.blockingDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::initView)
    )
}
