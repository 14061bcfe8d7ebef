/*
 * Shows the settings entries in a RecyclerView and opens the screen of whichever entry is tapped.
 * onViewCreated builds the adapter and then asks the view model to load settings. The view model's
 * delegator streams loading state, errors and the item list, which subscriptions() observes on the
 * main thread and hands to the base class and the adapter. The toolbar is shown with the settings
 * title in onResume and hidden again in onPause.
 */
package com.calvevik.one.settings.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutSettingsBinding
import com.calvevik.one.settings.ui.settings.adapter.NavigationAdapter
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsViewModel>(),
    NavigationAdapter.ItemListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val viewModel: SettingsViewModel by viewModels()
    override val layout: Int
        get() = R.layout.layout_settings
    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.SETTINGS

    private val binding: LayoutSettingsBinding by viewBinding(LayoutSettingsBinding::bind)
    private lateinit var navigationAdapter: NavigationAdapter

    private fun initAdapter() {
        navigationAdapter = NavigationAdapter(this)
        with(binding.recyclerSettings) {
            layoutManager = LinearLayoutManager(context)
            adapter = navigationAdapter
        }
    }

    /**
     * Clicks arrive from NavigationAdapter through ItemListener, and each item carries its own
     * destination and arguments, so no per-item branching is needed here.
     */
    override fun onNavigationItemClickListener(item: NavigationUi) {
        screenNavigator.pushFragment(item.screenToNavigate, item.args)
    }

    override fun onPause() {
        super.onPause()
        // Toolbar is shown in onResume and hidden in onPause, so it tracks the visible part of each
        // visit.
        requireToolbar(requireToolbar = false)
    }

    override fun onResume() {
        super.onResume()
        requireToolbar(requireToolbar = true, toolbarTitle = R.string.settings, requireBack = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before the load starts because the settings subscription writes
        // into the lateinit navigationAdapter.
        initAdapter()
        viewModel.initialiseSettings()
    }

    override fun subscriptions(): Array<Disposable> =
        with(viewModel.delegator) {
            arrayOf(
                loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleLoading(it) },
                error()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showErrorMessage(it) },
                settings()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // submitList replaces the whole list on every emission, using the list
                        // pushed through settingsUpdated in the view model.
                        navigationAdapter.submitList(it)
                    },
            )
        }
}
