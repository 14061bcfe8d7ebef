/*
 * Hosts the login screen. On setup it logs a screen event and adds the authorization fragment into
 * its container. It then answers that fragment's listener callbacks, and subclasses decide what
 * happens once authentication succeeds.
 */
package com.calvevik.one.authorization.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calvevik.one.authorization.R
import com.calvevik.one.authorization.databinding.ActivityAuthorizationBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.add
import kotlin.LazyThreadSafetyMode

abstract class AuthorizationActivity : BaseActivity(), AuthorizationFragment.Listener {

    /**
     * Inflated on first access, with no locking, so it must be first read from a single thread.
     */
    private val binding: ActivityAuthorizationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthorizationBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding = binding

    val model: AuthorizationViewModel by viewModels()

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        add(R.id.authorization_fragment, AuthorizationFragment.create())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    abstract override fun onAuthenticated()

    /**
     * Opens the password-reset page in whichever app handles a VIEW intent for that address.
     */
    override fun onResetPasswordClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://account-portal.example/request-password")))
    }

    companion object {
        private const val SCREEN_NAME = "screen-authorization"
    }
}
