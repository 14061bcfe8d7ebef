package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet

/**
 * Reports a network state that stops tests (airplane mode, mobile data or Wi-Fi off).
 */
class NetworkStatusAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AlertView(context, attrs)
