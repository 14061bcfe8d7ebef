/*
 * Shows a login form, checks the email and password locally, then passes the credentials to an
 * activity-scoped view model on the IO dispatcher. Results come back through two LiveData
 * observers: a LoginData is written to LocalStore, the host's Listener is told, the form is
 * cleared and analytics gets the first unit id, while an error opens an alert panel. The login
 * button is disabled with a spinner during a request, and both observer paths enable it again.
 * initialiseViews creates the store and builds the clickable contact link in the subheading.
 */
package com.calvevik.one.authorization.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Annotation
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.one.authorization.R
import com.calvevik.one.authorization.databinding.FragmentAuthorizationBinding
import com.calvevik.one.authorization.presentation.AuthorizationViewModel.AuthorizationError
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.processToken
import com.calvevik.one.core.model.dto.authorization.LoginData
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.datetimeutil.toFormattedDate
import com.calvevik.one.web.presentation.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthorizationFragment :
    BaseFragment<AuthorizationViewModel>(),
    IFeature {

    /**
     * Null until initialiseViews runs, and every write goes through a safe call, so a login result
     * that arrives earlier is not stored.
     */
    private var store: LocalStore? = null
    override val layout = R.layout.fragment_authorization
    internal val binding: FragmentAuthorizationBinding by viewBinding(FragmentAuthorizationBinding::bind)
    /**
     * Scoped to the host activity, so the observers below see results held by a view model that
     * outlives this fragment's view.
     */
    internal val viewModel: AuthorizationViewModel by activityViewModels()

    companion object {
        const val TAG: String = "AuthorizationFragment"

        @JvmStatic
        fun create(): AuthorizationFragment {
            val bundle = Bundle().apply {}
            return AuthorizationFragment().apply {
                arguments = bundle
            }
        }
    }

    internal lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assigned only when the host activity implements Listener.
        if (context is Listener) {
            listener = context
        }
    }

    override fun initialiseListeners() {
        binding.btnLogin.setOnClickListener {
            // Because && short-circuits, an invalid email skips validatePassword, so the password
            // field's error text is not updated on that click.
            if (validateEmail() && validatePassword()) {
                hideSoftKeyboard()
                processingLogin()
                // Field text is read here on the calling thread, and only the plain strings go
                // into the IO coroutine.
                val email = binding.etEmailAddress.text.toString()
                val password = binding.etPassword.text.toString()
                launch(Dispatchers.IO) {
                    viewModel.login(email, password)
                }
            }
        }

        binding.btnReset.setOnClickListener {
            val title = getString(R.string.reset_password)
            navigateToWebActivity(title, "https://portal.example/request-password")
        }
    }

    private fun navigateToWebActivity(title: String, url: String) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("extra::content::title", title)
        intent.putExtra("extra::content::url", url)
        activity?.startActivity(intent)
    }

    override fun initialiseObservers() {
        // Tied to the view lifecycle, so a recreated view registers fresh observers, and LiveData
        // hands each new observer the latest value it holds.
        viewModel.loginData.observe(viewLifecycleOwner, loginDataObserver())
        viewModel.errorState.observe(viewLifecycleOwner, errorObserver())
    }

    private fun loginDataObserver(): Observer<LoginData> = Observer { data ->
        with(store) {
            this?.putAccessToken(data?.accessToken)
            this?.putRefreshToken(data?.refreshToken?.token)
            // The refresh token's expiry is parsed with the given pattern, and its time value is
            // stored, or null if any link in the chain is null.
            this?.putRefreshTokenExpiry(
                data?.refreshToken?.expiry?.toFormattedDate("yyyy-MM-dd HH:mm:ss")?.time
            )
        }
        // The button is restored before the host is notified, and the fields are cleared
        // afterwards.
        launch {
            resetLoginButton()
            listener.onAuthenticated()
            resetForm()
        }
        // Decodes the access token and uses only the first unit's id, so if the token, its units
        // or the id is missing, no login event is sent.
        data?.accessToken?.processToken()?.accessibles?.units?.firstOrNull()?.unitId?.run {
            AnalyticsManager.userLogin(this.toInt())
        }
    }

    private fun errorObserver(): Observer<AuthorizationError?> = Observer { error ->
        when (error) {
            AuthorizationError.UNAUTHORIZED ->
                showError(
                    getString(R.string.error_title),
                    getString(R.string.unauthorized)
                )
            AuthorizationError.INVALID_CREDENTIALS -> {
                showError(
                    getString(R.string.credentials_error_title),
                    getString(R.string.invalid_credentials)
                )
                // Only this branch clears the password, so the user retypes it and the email
                // stays.
                binding.etPassword.text?.clear()
            }
            AuthorizationError.HTTP_ERROR, AuthorizationError.API_EXCEPTION ->
                showError(
                    getString(R.string.error_title),
                    getString(R.string.generic_error)
                )
            else ->
                showError(getString(R.string.error_title), "")
        }
    }

    private fun showError(title: String, message: String) {
        // The dismiss callback hides the panel with the same 300 used to show it.
        binding.alertDelegate.initialiseErrorPanel(title, message) {
            launch {
                binding.alertDelegate.togglePanel(300, false)
            }
        }
        binding.alertDelegate.togglePanel(300, true)
        // Re-enables the login button so a failed attempt can be retried.
        resetLoginButton()
    }

    internal fun resetForm() {
        binding.etEmailAddress.text?.clear()
        binding.etPassword.text?.clear()
    }

    private fun validateEmail(): Boolean {
        val email = binding.etEmailAddress.text.toString()

        // An empty string fails the first test, and the Android email pattern decides the rest.
        return if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailGroup.error = getString(R.string.enter_valid_email)
            false
        } else {
            // Clears a previous error by setting it to the empty string resource.
            binding.emailGroup.error = getString(R.string.empty)
            true
        }
    }

    private fun validatePassword(): Boolean {
        val email = binding.etPassword.text.toString()

        return if (email.isEmpty()) {
            binding.passwordGroup.error = getString(R.string.enter_password)
            false
        } else {
            binding.passwordGroup.error = getString(R.string.empty)
            true
        }
    }

    override fun initialiseViews() {
        // Built from the application context rather than the fragment's activity.
        store = context?.applicationContext?.let { LocalStore(it) }
        manageContactUs()
    }

    internal fun resetLoginButton() {
        binding.btnLogin.isEnabled = true
        binding.loginProgressbar.visibility = View.GONE
    }

    private fun processingLogin() {
        binding.btnLogin.isEnabled = false
        binding.loginProgressbar.visibility = View.VISIBLE
    }

    interface Listener {
        fun onAuthenticated()
        fun onResetPasswordClicked()
    }

    private fun manageContactUs() {
        // The cast needs the string resource to carry markup, since only styled text comes back as
        // a SpannedString.
        val originLink = getText(R.string.login_subheading) as SpannedString
        val link = SpannableString(originLink)
        val spans = originLink.getSpans(
            0,
            originLink.length,
            Annotation::class.java
        )

        val clickableSpanContactUs = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToWebActivity(getString(R.string.contact_us), "https://portal.example/hc/en-gb/requests/new")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        // Only the first annotation whose value is contact_link gets the click and colour spans,
        // and without one the subheading shows as plain text. Offsets from originLink fit link
        // because link is a copy of the same text.
        spans?.find { it.value == "contact_link" }?.let { span ->
            link.setSpan(clickableSpanContactUs, originLink.getSpanStart(span), originLink.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val colorSpan = context?.let { ContextCompat.getColor(it, R.color.company) }?.let { ForegroundColorSpan(it) }
            link.setSpan(colorSpan, originLink.getSpanStart(span), originLink.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.labelSubheading.text = link
        // swallows touch handling failures so a tap on the text never crashes the screen
        binding.labelSubheading.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
                try {
                    return super.onTouchEvent(widget, buffer, event)
                } catch (e: Exception) {
                }
                // Reports the touch as consumed even when the parent handler threw.
                return true
            }
        }
    }
}
