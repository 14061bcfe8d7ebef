/*
 * Shows a light, dark and system-default choice and keeps it in step with the stored night mode.
 * Once the view exists, it asks the view model to load the mode. The delegator's theme stream then
 * checks the matching button and attaches the change listener. A user choice is applied through
 * AppCompatDelegate and passed to the view model to store.
 */
package com.calvevik.one.settings.ui.theme

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutThemeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class ThemeFragment : Hilt_ThemeFragment<ThemeViewModel>() {

    private val viewModel: ThemeViewModel by viewModels()
    private val binding: LayoutThemeBinding by viewBinding(LayoutThemeBinding::bind)

    // Analytics:
    override val viewName: AnalyticsScreenName get() = AnalyticsScreenName.THEME

    // Layout:
    override val layout get() = R.layout.layout_theme

    override fun onStart() {
        // Toolbar:
        requireToolbar(requireToolbar = true, requireBack = true, toolbarTitle = R.string.appearance)
        // Call super:
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives asynchronously on the theme stream subscribed in subscriptions(), not
        // as a return value.
        viewModel.getTheme()
    }

    // Subscription:
    override fun subscriptions(): Array<Disposable> {
        val delegator = viewModel.delegator

        return arrayOf(
            delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            delegator.theme()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setSelectedTheme(it) }
        )
    }

    private fun setSelectedTheme(themeId: Int) {
        // Any mode outside these three throws rather than leaving the group unchecked.
        val checkedId = when (themeId) {
            AppCompatDelegate.MODE_NIGHT_NO -> R.id.rbLight
            AppCompatDelegate.MODE_NIGHT_YES -> R.id.rbDark
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> R.id.rbSystemDefault
            else -> throw RuntimeException("Unable select checked radio button")
        }
        binding.rgTheme.check(checkedId)
        // The listener is attached only after check(), so restoring the stored mode does not
        // re-apply or re-store it; each emission replaces the previous listener.
        initRadioGroupListener()
    }

    private fun initRadioGroupListener() {
        binding.rgTheme.setOnCheckedChangeListener { group, checkedId ->
            val themeId = when (checkedId) {
                R.id.rbSystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                R.id.rbLight -> AppCompatDelegate.MODE_NIGHT_NO
                R.id.rbDark -> AppCompatDelegate.MODE_NIGHT_YES
                else -> throw RuntimeException("Unable select theme")
            }
            // Applied before storing, so the change takes effect at once even though the store
            // call is not awaited.
            AppCompatDelegate.setDefaultNightMode(themeId)

            viewModel.storeTheme(themeId)
        }
    }
}
