/*
 * An empty Hilt view model that only supplies the fragment's BaseViewModel type.
 */
package com.calvevik.one.settings.ui.schedulerOptions

import com.calvevik.one.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchedulerOptionsViewModel @Inject constructor(
): BaseViewModel() {

}
