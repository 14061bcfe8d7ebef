/*
 * Shows contact options as a vertical list and opens a contact screen for the tapped option. After
 * the view is created, the adapter is built and the view model is asked to load options. The
 * loading, error and option-list streams of the view model's delegator are observed on the main
 * thread, and each list is handed to the adapter's submitList. Taps come back through the
 * ItemListener callback, which pushes a ContactFragment.
 */
package com.calvevik.one.settings.ui.contactOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutContactOptionsBinding
import com.calvevik.one.settings.ui.contact.ContactFragment
import com.calvevik.one.settings.ui.contactOptions.adapter.ContactOptionsAdapter
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class ContactOptionsFragment : Hilt_ContactOptionsFragment<ContactOptionsViewModel>(),
    ContactOptionsAdapter.ItemListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val viewName = AnalyticsScreenName.CONTACT_OPTIONS

    private val viewModel: ContactOptionsViewModel by viewModels()

    override val layout: Int = R.layout.layout_contact_options

    private val binding: LayoutContactOptionsBinding by viewBinding(LayoutContactOptionsBinding::bind)

    /**
     * Lateinit and set only in initAdapter, so initAdapter must run before a list arrives from the
     * contactOptions stream, or reading this property throws.
     */
    private lateinit var contactOptionsAdapter: ContactOptionsAdapter

    override fun subscriptions(): Array<Disposable> = viewModel.delegator.run {
        arrayOf(loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleLoading(it)
        }, error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            showErrorMessage(it)
        }, contactOptions().observeOn(AndroidSchedulers.mainThread()).subscribe {
            contactOptionsAdapter.submitList(it)
        })
    }

    /**
     * The tapped item's url is passed in the new fragment's arguments under the key
     * arg::contact::url.
     */
    override fun onContactItemClickListener(item: ContactOptionsUi) {
        screenNavigator.pushFragment(
            fragment = ContactFragment(), args = bundleOf("arg::contact::url" to item.url)
        )
    }

    override fun onStart() {
        requireToolbar(
            requireToolbar = true, requireBack = true, toolbarTitle = R.string.contact_us_upper
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up before the load request so the list that comes back has somewhere
        // to go.
        initAdapter()
        viewModel.getContactOptions()
    }

    private fun initAdapter() {
        contactOptionsAdapter = ContactOptionsAdapter(this)
        with(binding.recyclerContactOptions) {
            layoutManager = LinearLayoutManager(context)
            adapter = contactOptionsAdapter
        }
    }
}
