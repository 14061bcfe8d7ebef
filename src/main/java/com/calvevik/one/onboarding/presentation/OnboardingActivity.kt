/*
 * Hosts the onboarding fragment under a toolbar and closes once the fragment reports next or skip.
 * The view model is created through OnboardingViewModelFactory. The toolbar and its separate title
 * TextView are looked up by id, both are given the onboarding title, and the fragment is added
 * only on a fresh start.
 */
package com.calvevik.one.onboarding.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.onboarding.R
import com.calvevik.one.onboarding.databinding.ActivityOnboardingBinding
import com.calvevik.one.onboarding.factory.OnboardingViewModelFactory

@SuppressLint("Registered")
class OnboardingActivity : BaseActivity(),
    OnboardingFragment.OnboardingFragmentListener {

    /**
     * Looked up in initialiseViews; nullable because findViewById returns null when the layout
     * lacks the id, and the safe calls below then do nothing.
     */
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    private lateinit var model: OnboardingViewModel

    private val binding: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    companion object {
        private const val SCREEN_NAME = "screen-onboarding"
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    override fun initialiseViewModel() {
        val factory = OnboardingViewModelFactory()
        model = ViewModelProvider(this, factory)[OnboardingViewModel::class.java]
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.apply {
            title = getString(R.string.onboarding_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The arrow goes through onBackPressed, so it behaves exactly like system back.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        toolbar?.let {
            it.correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.text = getString(R.string.onboarding_title)

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, OnboardingFragment.create())
                .commit()
        }
    }

    /**
     * Next and skip end the same way: this activity finishes.
     */
    override fun onNextClicked() {
        finish()
    }

    override fun onSkipClicked() {
        finish()
    }
}
