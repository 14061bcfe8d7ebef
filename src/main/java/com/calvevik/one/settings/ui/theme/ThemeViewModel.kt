/*
 * Reads the saved night mode from the theme state store on the io scheduler, publishing it through
 * the delegator or posting an error string, and writes new choices back.
 */
package com.calvevik.one.settings.ui.theme

import androidx.hilt.lifecycle.ViewModelInject
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.theme.ThemeStateStore
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.settings.R

class ThemeViewModel @ViewModelInject constructor(
    val delegator: ThemeDelegator,
    private val schedulers: SchedulersProvider,
    private val themeStateStore: ThemeStateStore
) : BaseViewModel() {

    fun getTheme() {
        val disposable = themeStateStore.getThemeState()
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { themeId -> delegator.themeUpdated().accept(themeId) },
                { delegator.errorUpdated(R.string.failed_to_get_theme) }
            )

        disposables.add(disposable)
    }

    /**
     * Only persists the mode; the fragment has already applied it with setDefaultNightMode.
     */
    fun storeTheme(themeId: Int) {
        themeStateStore.putThemeState(themeId)
    }
}
