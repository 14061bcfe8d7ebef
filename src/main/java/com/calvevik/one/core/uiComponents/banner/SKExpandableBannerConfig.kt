/*
 * Settings that initialise reads: texts, optional label resource, action.
 */
package com.calvevik.one.core.uiComponents.banner

import androidx.annotation.StringRes

data class SKExpandableBannerConfig(val title: String, val body: String, @StringRes val buttonText: Int?, val requireAction: Boolean, val buttonAction: () -> Unit)
