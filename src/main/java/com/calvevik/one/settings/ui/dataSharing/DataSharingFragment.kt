/*
 * Collects a contact's first name, last name, email and phone, with layout, validation and
 * post-save navigation chosen by the ContactFlow stored under the "contact::flow" argument.
 * onViewCreated shapes the views for that flow, records the analytics screen and wires the
 * listeners, then asks the view model for stored details, which come back on the contact stream
 * and fill the fields. Save clears old errors, runs the empty, email and phone checks in that
 * order, and passes trimmed values to the view model. An emission on contactSet, or a tap on skip,
 * then navigates by flow.
 */
package com.calvevik.one.settings.ui.dataSharing

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.ext.isValidEmail
import com.calvevik.one.core.ext.isValidUSPhone
import com.calvevik.one.core.ext.valueOrNull
import com.calvevik.one.core.model.domain.OnboardingGateType
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataSharingBinding
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class DataSharingFragment: Hilt_DataSharingFragment<DataSharingViewModel>() {

    /**
     * Scoped to this fragment; its delegator provides the streams subscribed below.
     */
    private val viewModel: DataSharingViewModel by viewModels()

    private val binding: LayoutDataSharingBinding by viewBinding(LayoutDataSharingBinding::bind)

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout get() = R.layout.layout_data_sharing

    /**
     * Every stream is observed on the main thread because each handler touches views or
     * navigation.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.getDelegator()
            .loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoading(it) },

        viewModel.getDelegator()
            .error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorMessage(it) },

        viewModel.getDelegator()
            .contactSet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value is ignored; any emission navigates by flow, the same path the
                // skip button takes.
                runNavigationByArgs()
            },

        viewModel.getDelegator()
            .contact()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Overwrites whatever is currently typed in all four fields with the stored
                // entity's values.
                updateView(it)
            }
    )

    override fun onPause() {
        // The toolbar is shown in onResume and hidden here, so it is set up again on every return
        // to this screen.
        requireToolbar(requireToolbar = false)

        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        // API 33 and above use the typed getSerializable, older ones cast; a missing argument or
        // another type gives null, which every when below sends to its else branch.
        val flow = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("contact::flow", ContactFlow::class.java)
            } else {
                it.getSerializable("contact::flow") as? ContactFlow
            }
        }

        val isBackRequired = viewModel.isBackRequired(flow)
        // CHALLENGE and SETTINGS get the contact-information title; ONBOARDING, SPEED_TEST and a
        // null flow get the opt-in title.
        val screenName = when (flow) {
            ContactFlow.CHALLENGE, ContactFlow.SETTINGS -> R.string.contact_information
            else -> R.string.data_sharing_opt_in
        }

        requireToolbar(
            requireToolbar = true,
            requireBack = isBackRequired,
            toolbarTitle = screenName
        )

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views and listeners are set up before getDetails, so the stored contact lands in
        // fields whose watchers are already active.
        initViewByArgs()
        trackScreenByArgs()
        initConfirmDetailsCheckBox()
        initClickListeners()
        registerPhoneTextWatcher()

        viewModel.getDetails()
    }

    /**
     * Setting the phone text fires the separator watcher with count equal to the whole text
     * length, so no dash is added unless the stored phone is one character long.
     */
    private fun updateView(contact: ContactEntity) {
        binding.txtFirstName.setText(contact.firstName)
        binding.txtLastName.setText(contact.lastName)
        binding.txtEmail.setText(contact.email)
        binding.txtPhone.setText(contact.phone)
    }

    private fun initViewByArgs() {
        val flow = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("contact::flow", ContactFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("contact::flow") as? ContactFlow
            }
        }

        // A null flow leaves the layout's defaults untouched. ONBOARDING and SPEED_TEST hide the
        // phone field, leaving email as the last input, hence IME_ACTION_DONE on it. SPEED_TEST
        // does not touch btnSkip, so the layout's own visibility applies.
        when (flow) {
            ContactFlow.ONBOARDING -> {
                with(binding) {
                    btnSkip.visibility = View.VISIBLE
                    tilPhone.visibility = View.GONE
                    txtEmail.imeOptions = EditorInfo.IME_ACTION_DONE
                    cbConfirmDetails.visibility = View.VISIBLE
                    txtDataSharingCopy.text = getString(R.string.data_sharing_copy_skip)
                }
                // ONBOARDING is the only flow that turns navigation off.
                requireNavigation(requireNavigation = false)
            }
            ContactFlow.SETTINGS -> {
                with(binding) {
                    btnSkip.visibility = View.GONE
                    tilPhone.visibility = View.VISIBLE
                    cbConfirmDetails.visibility = View.GONE
                    // The checkbox is hidden here, and it is the only other thing that enables
                    // save, so save must be enabled directly.
                    btnSave.isEnabled = true
                }
                requireNavigation(requireNavigation = true)
            }
            ContactFlow.CHALLENGE -> {
                with(binding) {
                    txtDataSharingCopy.text = getString(R.string.data_sharing_challenge_copy)
                    btnSave.text = getString(R.string.save_and_continue)
                    cbConfirmDetails.visibility = View.VISIBLE
                    tilPhone.visibility = View.VISIBLE
                    tilPhone.hint = getString(R.string.phone_number_challenging_device)
                    // CHALLENGE is the only flow that swaps the top privacy link for the bottom
                    // one.
                    txtPrivacyPolicyTop.visibility = View.GONE
                    txtPrivacyPolicyBottom.visibility = View.VISIBLE
                    btnSkip.visibility = View.GONE
                }
                requireNavigation(requireNavigation = true)
            }
            ContactFlow.SPEED_TEST -> {
                with(binding) {
                    tilPhone.visibility = View.GONE
                    txtEmail.imeOptions = EditorInfo.IME_ACTION_DONE
                    cbConfirmDetails.visibility = View.VISIBLE
                    txtDataSharingCopy.text = getString(R.string.data_sharing_copy_skip)
                }
                requireNavigation(requireNavigation = true)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun initConfirmDetailsCheckBox() {
        with(binding) {
            // Save tracks the checkbox both ways: checking enables it, unchecking disables it
            // again.
            cbConfirmDetails.setOnCheckedChangeListener { _, isChecked ->
                btnSave.isEnabled = isChecked
                if (isChecked) {
                    // Scrolls to a y equal to the scroll view's bottom coordinate within its
                    // parent, which moves the form toward its end.
                    layoutScrollView.smoothScrollTo(0, layoutScrollView.bottom)
                }
            }
        }
    }

    private fun registerPhoneTextWatcher() {
        // These are the indexes at which a single typed character triggers a separator. Typing
        // 5,5,5 inserts the third digit at start 2, so "-" follows, giving "555-". The next three
        // digits go in at 4, 5 and 6; the one at 6 gives "555-123-". Each appended dash lands at
        // index 3 or 7, outside positions, so it never triggers another.
        val positions = intArrayOf(2, 6)
        binding.tilPhone.editText?.doOnTextChanged { _, start, before, count ->
            // Adds a separator after the area code and the exchange while typing
            if (before == 0 && count == 1 && start in positions) {
                binding.txtPhone.append("-")
            }
        }
    }

    private fun initClickListeners() {
        with(binding) {
            btnSave.setOnClickListener {
                // Errors from an earlier attempt are cleared first, so only the checks failing now
                // show an error.
                clearState()
                // The checks stop at the first failure. SETTINGS skips the empty check, so a
                // settings save can go ahead with blank fields. Email and phone are checked for
                // format only when they are not empty.
                if (emptyFieldValidationIsRequired() && fieldIsEmpty()) {
                    return@setOnClickListener
                }
                if (emailIsInvalid()) {
                    return@setOnClickListener
                }
                if (phoneIsInvalid()) {
                    return@setOnClickListener
                }

                viewModel.storeDetails(
                    firstName = txtFirstName.text.toString().trim().valueOrNull(),
                    lastName = txtLastName.text.toString().trim().valueOrNull(),
                    email = txtEmail.text.toString().trim().valueOrNull(),
                    phone = txtPhone.text.toString().trim().valueOrNull()
                )
            }

            btnSkip.setOnClickListener {
                val flow = arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("contact::flow", ContactFlow::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable("contact::flow") as? ContactFlow
                    }
                }

                // Only a SPEED_TEST skip records the skipped state; every other flow navigates
                // without storing anything.
                if (flow == ContactFlow.SPEED_TEST) {
                    viewModel.storeSkippedState()
                }

                runNavigationByArgs()
            }

            // Both privacy links open the same screen; which one is visible depends on the flow.
            txtPrivacyPolicyTop.setOnClickListener {
                screenNavigator.pushFragment(PrivacyPolicyFragment())
            }

            txtPrivacyPolicyBottom.setOnClickListener {
                screenNavigator.pushFragment(PrivacyPolicyFragment())
            }

            // Focusing a field clears only that field's own error; the others stay until the next
            // save.
            txtFirstName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilFirstName.error = null
                }
            }

            txtLastName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilLastName.error = null
                }
            }

            txtEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilEmail.error = null
                }
            }

            txtPhone.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilPhone.error = null
                }
            }
        }
    }

    private fun clearState() {
        with(binding) {
            tilEmail.error = null
            tilFirstName.error = null
            tilLastName.error = null
            tilPhone.error = null
        }
    }

    private fun emptyFieldValidationIsRequired(): Boolean {
        val flow = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("contact::flow", ContactFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("contact::flow") as? ContactFlow
            }
        }

        // A null flow also returns true, so SETTINGS is the only flow without empty-field
        // validation.
        return flow != ContactFlow.SETTINGS
    }

    private fun fieldIsEmpty(): Boolean {
        // Fields are checked in form order and only the first empty one gets an error. The text is
        // not trimmed, so a value of only spaces passes this check. Phone counts only while its
        // layout is visible, which it is not in ONBOARDING or SPEED_TEST.
        return when {
            binding.txtFirstName.text.toString().isEmpty() -> {
                binding.tilFirstName.error = getString(R.string.enter_first_name)
                true
            }

            binding.txtLastName.text.toString().isEmpty() -> {
                binding.tilLastName.error = getString(R.string.enter_last_name)
                true
            }

            binding.txtEmail.text.toString().isEmpty() -> {
                binding.tilEmail.error = getString(R.string.enter_email)
                true
            }

            binding.tilPhone.isVisible && binding.txtPhone.text.toString().isEmpty() -> {
                binding.tilPhone.error = getString(R.string.enter_valid_phone_number)
                true
            }
            else -> false
        }
    }

    private fun phoneIsInvalid(): Boolean {
        return when {
            // An empty phone is not treated as invalid here; whether it is required is left to
            // fieldIsEmpty. The return exits the function with the same false the branch would
            // yield.
            binding.txtPhone.text.isNullOrEmpty() -> {
                return false
            }
            // The trimmed text is validated as shown, including any dashes the watcher inserted.
            !binding.txtPhone.text.toString().trim().isValidUSPhone() -> {
                binding.tilPhone.error = getString(R.string.enter_valid_phone_number)
                true
            }
            else -> false
        }
    }

    private fun emailIsInvalid(): Boolean {
        return when {
            binding.txtEmail.text.isNullOrEmpty() -> {
                return false
            }
            // Checks the trimmed text, whereas fieldIsEmpty checks the raw text, so the two can
            // disagree on whitespace.
            !binding.txtEmail.text.toString().trim().isValidEmail() -> {
                binding.tilEmail.error = getString(R.string.enter_valid_email)
                true
            }
            else -> false
        }
    }

    /**
     * Runs both after a successful store (contactSet) and on skip. A null flow pops to the root.
     */
    private fun runNavigationByArgs() {
        val flow = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("contact::flow", ContactFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("contact::flow") as? ContactFlow
            }
        }

        when (flow) {
            ContactFlow.ONBOARDING -> completeGate()
            ContactFlow.SETTINGS -> {
                screenNavigator.popFragment()
            }
            ContactFlow.CHALLENGE -> launchModule(Module.CHALLENGE)
            ContactFlow.SPEED_TEST -> launchModule(Module.SPEED_TEST)
            else -> screenNavigator.popToRoot()
        }
    }

    private fun completeGate() {
        // Marks the contact-details onboarding gate through the base class rather than popping
        // this screen.
        setOnboardingGate(OnboardingGateType.CONTACT_DETAILS)
    }

    private fun trackScreenByArgs() {
        val flow = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("contact::flow", ContactFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("contact::flow") as? ContactFlow
            }
        }

        // A missing or unrecognised flow passes a null screen name to trackScreen.
        val analyticsScreen = when (flow) {
            ContactFlow.ONBOARDING -> AnalyticsScreenName.DATA_SHARING_ONBOARDING
            ContactFlow.SETTINGS -> AnalyticsScreenName.DATA_SHARING_SETTINGS
            ContactFlow.SPEED_TEST -> AnalyticsScreenName.DATA_SHARING_SPEED_TEST
            ContactFlow.CHALLENGE -> AnalyticsScreenName.DATA_SHARING_CHALLENGE
            else -> null
        }

        trackScreen(analyticsScreenName = analyticsScreen, className = DataSharingFragment::class.java.name)
    }
}
