/*
 * Runs the terms screen. Ticking the confirmation box enables the completion button and also
 * stores the acceptance through the view model. The terms link opens the document in the web
 * screen, and the button starts the main screen. The layout is inflated lazily and handed to the
 * base class through activityViewBinding, while the views are wired in initialiseViews.
 */
package com.calvevik.one.presentation.terms

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding

import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.databinding.ActivityTermsBinding
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.web.presentation.WebActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {

    /**
     * Unsynchronised lazy, since it is only touched on the main thread. Being lazy, inflation
     * waits until layoutInflater is usable.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    private val viewModel: TermsActivityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        super.initialiseViews(savedInstanceState)

        binding.apply {
            // Every toggle is written, so unticking stores false and disables the button again.
            cbConfirmTerms.setOnCheckedChangeListener { _, isChecked ->
                binding.btnComplete.isEnabled = isChecked

                viewModel.putHasAcceptedTerms(isChecked)
            }

            txtTermsLink.setOnClickListener { navigateToWebActivity() }
            btnComplete.setOnClickListener { navigateToMain() }
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun navigateToWebActivity() {
        Intent(this, WebActivity::class.java).also {
            it.putExtra(
                "extra::content::url",
                "https://docs.google.com/viewer?url=https://www.company.example/legal/General_Terms.pdf"
            )
            startActivity(it)
        }
    }
}
