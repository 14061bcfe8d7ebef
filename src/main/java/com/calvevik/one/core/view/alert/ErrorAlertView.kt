package com.calvevik.one.core.view.alert

import android.content.Context
import android.util.AttributeSet

/**
 * Reports a failure, with a retry.
 */
class ErrorAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AlertView(context, attrs)
