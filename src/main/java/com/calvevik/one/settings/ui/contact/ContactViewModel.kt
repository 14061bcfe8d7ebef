/*
 * A view model with no state or behaviour of its own.
 */
package com.calvevik.one.settings.ui.contact

import com.calvevik.one.core.base.BaseViewModel
import javax.inject.Inject

class ContactViewModel @Inject constructor() : BaseViewModel() {

}
